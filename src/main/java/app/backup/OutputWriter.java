/*
 * Drains a connection manager's outgoing queue of byte arrays onto its buffered output stream, on
 * whatever thread runs this Runnable. run enters dispatch with a fixed id, and the loop case keeps
 * taking messages while the manager's AtomicBoolean is true, feeding each one back into dispatch
 * for the write case. All of the manager's state is reached through
 * ConnectionManager.dispatchAccess, including an AtomicInteger state that the write case advances
 * with compareAndSet when writing fails. Because take blocks, a cleared flag is noticed only after
 * the next message arrives or the thread is interrupted.
 */
package app.backup;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An instance of this class is used to pick messages off the output queue and write them 
 * to the associated output stream.
 */
public class OutputWriter implements Runnable {

  /** The connection manager that this writer applies to. */
  public final ConnectionManager holder;

  /**
   * Create for given holder.
   * 
   * @param connectionManager The connection manager that this writer applies to.
   */
  public OutputWriter(ConnectionManager connectionManager) {
    super();
    // The writer keeps no other state; everything it reads or changes lives in this manager.
    holder = connectionManager;
  }

  private Object dispatch(final int meth,Object... v) {

    // Same seed-dependent reduction as ConnectionHandler, so the case reached depends on
    // SeedGenerator.seedInt() as well as on meth.
    int selector = ((meth) % (SeedGenerator.seedInt()^0x5404debf));
    switch(selector) {
      case 4568:
      {
        // The manager's string from id 38 starts every log line this writer produces.
        StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, holder));
        short suffixKey = (short) (RandomSeeds.randomInt() ^ 0xffffa51e);
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasMore()) {
          int codePoint = suffixReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          suffixCodes[suffixLength] = table.fromValue(suffixKey + suffixKey + suffixKey + suffixLength + table.toValue(codePoint));
          suffixLength++;
        }
        String suffix = new String(suffixCodes, 0, suffixLength);
        String startText = builder.append(suffix).toString();
        short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0xfffff75c);
        short tagOffset = (short) (MersenneTwister.nextSeedInt() ^ 0xffffff0f);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
          int codePoint = tagReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          tagCodes[tagLength] = table.fromValue(table.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
          tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, startText);
        // The flag is checked only between messages, not while take is waiting.
        while (((AtomicBoolean) (ConnectionManager.dispatchAccess(298001, holder))).get()) {
          // take the next queued message and write it out
          try {
            // Blocks until a message is queued.
            final byte[] message = ((byte[]) ((BlockingQueue) ConnectionManager.dispatchAccess(146319, holder)).take());
            AppLog.debug(tag, (String) ConnectionManager.dispatchAccess(38, holder) + StringUnmasker.decodeXored("", (short) (SeedGenerator.seedInt() ^ 0x6c42)) + ((BlockingQueue) ConnectionManager.dispatchAccess(146319, holder)).size());
            // Re-enters dispatch with the write id, so that id goes through the same modulo
            // reduction before a case is chosen.
            dispatch(395516, message);
          } catch (InterruptedException e) {
            // An interrupt is logged and the loop goes on if the flag is still true; throwing
            // InterruptedException clears the thread's interrupt status.
            AppLog.error(tag, (String) ConnectionManager.dispatchAccess(38, holder) + suffix, e);
          }
        }
        AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, holder) + suffix);
        break;
      }
      case 2:
      {
        // Expects a byte array; an empty one still gets its length logged and is written and
        // flushed as zero bytes.
        final byte[] message = ((byte[]) (v[0]));
        String tag = StringDecoder.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0x183a));
        String text = TextUnscrambler.unscramble("", (short) (SeedSource.nextSeed() ^ 0xffffa4c0));
        AppLog.trace(tag, text);
        short lengthKey = (short) (StateRegister.loadCachedHash() ^ 0xffff9f62);
        int[] lengthCodes = new int["".length()];
        CodePointReader lengthReader = new CodePointReader("");
        int lengthCount = 0;
        while (lengthReader.hasMore()) {
          int codePoint = lengthReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          int value = table.toValue(codePoint);
          short[] keys = KeyTable.keys;
          // + binds tighter than ^, so lengthKey + lengthKey + lengthCount is summed before the
          // XOR with the table key.
          lengthCodes[lengthCount] = table.fromValue((keys[lengthCount % keys.length] ^ lengthKey + lengthKey + lengthCount) + value);
          lengthCount++;
        }
        String lengthPrefix = new String(lengthCodes, 0, lengthCount);
        AppLog.debug(tag, new StringBuilder(lengthPrefix).append(message.length).toString());
        // write the message and flush it; on failure update the connection state
        try {
          // The stream is fetched again for each check, write and flush; when it is null the
          // message is dropped after logging.
          if ((BufferedOutputStream) ConnectionManager.dispatchAccess(292621, holder) != null) {
            ((BufferedOutputStream) ConnectionManager.dispatchAccess(292621, holder)).write(message, 0, message.length);
            ((BufferedOutputStream) ConnectionManager.dispatchAccess(292621, holder)).flush();
          }
        } catch (IOException ioException) {
          AppLog.error(tag, text, ioException);
          // compareAndSet makes each state change atomic, so only one failing thread wins a
          // transition: state 4 moves to 5 and triggers call 303418 with 12; otherwise 1 or 0
          // moves to 2 and triggers a STOP outcome, with || trying 0 only when 1 did not match.
          if (((AtomicInteger) ConnectionManager.dispatchAccess(341343, holder)).compareAndSet(4, 5)) {
            ConnectionManager.dispatchAccess(303418, holder, 12);
          } else if (((AtomicInteger) ConnectionManager.dispatchAccess(341343, holder)).compareAndSet(1, 2) || ((AtomicInteger) ConnectionManager.dispatchAccess(341343, holder)).compareAndSet(0, 2)) {
            ConnectionManager.dispatchAccess(379264, holder, 7, Outcome3.STOP);
          } else {
            // In any other state, a write failure only produces a debug line.
            AppLog.debug(tag, (String) ConnectionManager.dispatchAccess(38, holder) + BitStringUtils.decodeRotated("", (short) (SeedGenerator.seedInt() ^ 0x7e80), (short) (SeedGenerator.seedInt() ^ 0x6756)));
          }
        } catch (Exception exception) {
          AppLog.error(tag, text, exception);
          // Failures other than IOException report an ERROR outcome unless the state is 3.
          if (((AtomicInteger) ConnectionManager.dispatchAccess(341343, holder)).get() != 3) {
            ConnectionManager.dispatchAccess(379264, holder, 7, Outcome3.ERROR);
          }
        }
        AppLog.fine(tag, text);
        break;
      }
      default:
        // Unmatched selectors do nothing; dispatch returns null on every path.
        break;
    }
    return null;
  }


  /**
   * Public entry that routes any id and arguments to dispatch.
   */
  public Object invoke(final int meth,Object... v) {
    return dispatch(meth,v);
  }

  /**
   * Starts the drain loop; returns once the manager's flag is false when checked between messages.
   */
  @Override public void run() {
    dispatch(470516);
  }
}
