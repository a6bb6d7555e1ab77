/*
 * Handles Messages for a WifiDirectManager. Each message is logged first. Only when the owner has
 * a transfer step and its AtomicBoolean flag is set does msg.what 1 to 5 trigger a call on that
 * TransferStep; for 5 it also triggers session-client calls chosen by ActionType. handleMessage
 * sends every message through dispatchInternal with a fixed state, and the outer switch picks its
 * case from that state modulo a divisor derived from SeedProvider.seedInt(). Log text is made by
 * joining strings from owner.dispatch with strings built through CodeIterator and CharMapper
 * transforms.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

/** Message Handler. */
public class ServiceMessageHandler3 extends Handler {

  /**
   * The manager whose state the handler reads through dispatch and dispatchFallback.
   */
  public final WifiDirectManager owner;

  public ServiceMessageHandler3(final WifiDirectManager owner) {
    // The no-argument Handler constructor binds to the calling thread's Looper, so the handler
    // must be created on a thread that has one.
    super();
    this.owner = owner;
  }

  private Object dispatchInternal(final int state, final Object... arguments) {
    switch (state % (0x5404debf ^ SeedProvider.seedInt())) {
      case 2:
        {
          // handleMessage passes the Message as the first vararg.
          final Message msg = (Message) arguments[0];
          // suffix is used twice: here for the entry trace and at the end of the case for the
          // closing trace.
          final String prefix = (String) owner.dispatch(308827);
          final String suffix = PairDecoder.decode("", (short) (SeedProvider.seedInt() ^ 0xffffcd9e),
              (short) (SeedProvider.seedInt() ^ 0xfffffe5b));
          final String entryMessage = prefix + suffix;

          // Log タグ
          final short tagKey = (short) (ShiftKey.getValue() ^ 0xffffdd0c);
          // Each code point has tagKey plus its position subtracted after CharMapper mapping. The
          // resulting logTag is used for every log call in this case.
          final int[] tagCodes = new int["".length()];
          final CodeIterator tagIterator = new CodeIterator("");
          int tagLength = 0;
          while (tagIterator.hasNext()) {
            final int ch = tagIterator.next();
            final CharMapper mapper = CharMapper.of(ch);
            tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (tagKey + tagLength));
            tagLength++;
          }
          final String logTag = new String(tagCodes, 0, tagLength);
          AppLog.trace(logTag, entryMessage);

          // Debug line reporting msg.what, built from an owner string and text whose codes are
          // shifted by twice whatKey plus position.
          final StringBuilder builder = new StringBuilder().append((String) owner.dispatch(498457));
          final short whatKey = (short) (PcgRandom.getSeedInt() ^ 0xffff8fd0);
          final int[] whatCodes = new int["".length()];
          final CodeIterator whatIterator = new CodeIterator("");
          int whatLength = 0;
          while (whatIterator.hasNext()) {
            final int ch = whatIterator.next();
            final CharMapper mapper = CharMapper.of(ch);
            whatCodes[whatLength] = mapper.fromCode(whatKey + whatKey + whatLength + mapper.toCode(ch));
            whatLength++;
          }
          AppLog.debug(logTag,
              builder.append(new String(whatCodes, 0, whatLength)).append(msg.what).toString());

          // First guard: the owner's TransferStep must be non-null, otherwise the message is
          // dropped after a debug line. Each case below fetches the step again from the owner
          // instead of keeping this reference.
          if ((TransferStep) WifiDirectManager.dispatchFallback(373885, owner) != null) {
            // Second guard: the owner's AtomicBoolean must read true when the message is handled.
            if (((AtomicBoolean) WifiDirectManager.dispatchFallback(276325, owner)).get()) {

              // msg.what selects the action; any value outside 1 to 5 falls through to the info
              // log in default.
              switch (msg.what) {

                // Logs, then passes the string from dispatchFallback(249243) to the transfer step;
                // that call is made without the owner argument.
                case 1:
                  {
                    final StringBuilder detail =
                        new StringBuilder().append((String) owner.dispatch(124615));
                    final short key = (short) (PcgRandom.getSeedInt() ^ 0xffffab1c);
                    final int[] codes = new int["".length()];
                    final CodeIterator iterator = new CodeIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                      final int ch = iterator.next();
                      final CharMapper mapper = CharMapper.of(ch);
                      // Subtraction binds looser than XOR here, so each code loses key XOR its
                      // position.
                      codes[length] = mapper.fromCode(mapper.toCode(ch) - (key ^ length));
                      length++;
                    }
                    AppLog.debug(logTag, detail.append(new String(codes, 0, length)).toString());
                    ((TransferStep) WifiDirectManager.dispatchFallback(373885, owner))
                        .dispatch(174172, (String) WifiDirectManager.dispatchFallback(249243));
                    break;
                  }

                // Logs, then signals the transfer step with no argument. Cases 3 and 4 follow the
                // same pattern, differing only in dispatch number and log text.
                case 2:
                  {
                    final StringBuilder detail =
                        new StringBuilder().append((String) owner.dispatch(498457));
                    final short key = (short) (SeedProvider.seedInt() ^ 0xffffa88c);
                    final short offset = (short) (SeedProvider.seedInt() ^ 0xffff85f3);
                    final int[] codes = new int["".length()];
                    final CodeIterator iterator = new CodeIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                      final int ch = iterator.next();
                      final CharMapper mapper = CharMapper.of(ch);
                      codes[length] = mapper.fromCode(key + length + mapper.toCode(ch) + offset);
                      length++;
                    }
                    AppLog.debug(logTag, detail.append(new String(codes, 0, length)).toString());
                    ((TransferStep) WifiDirectManager.dispatchFallback(373885, owner)).dispatch(281421);
                    break;
                  }

                case 3:
                  {
                    final StringBuilder detail =
                        new StringBuilder().append((String) owner.dispatch(493039));
                    final short key = (short) (KeyStream.getCachedInt() ^ 0xffffa13c);
                    final int[] codes = new int["".length()];
                    final CodeIterator iterator = new CodeIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                      final int ch = iterator.next();
                      final CharMapper mapper = CharMapper.of(ch);
                      codes[length] = mapper.fromCode((key ^ length) + mapper.toCode(ch));
                      length++;
                    }
                    AppLog.debug(logTag, detail.append(new String(codes, 0, length)).toString());
                    ((TransferStep) WifiDirectManager.dispatchFallback(373885, owner)).dispatch(167129);
                    break;
                  }

                case 4:
                  {
                    final StringBuilder detail =
                        new StringBuilder().append((String) owner.dispatch(395515));
                    final short key = (short) (SeedProvider.seedInt() ^ 0xffffff11);
                    final int[] codes = new int["".length()];
                    final CodeIterator iterator = new CodeIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                      final int ch = iterator.next();
                      final CharMapper mapper = CharMapper.of(ch);
                      codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + key + length));
                      length++;
                    }
                    AppLog.debug(logTag, detail.append(new String(codes, 0, length)).toString());
                    ((TransferStep) WifiDirectManager.dispatchFallback(373885, owner)).dispatch(455467);
                    break;
                  }

                case 5:
                  {
                    // BACKUP or MIGRATE take the else branch with three session-client calls, and
                    // RESTORE takes the inner branch. Any other type, including null, makes no
                    // session-client call. Every path then logs and signals the transfer step.
                    final ActionType actionType =
                        (ActionType) WifiDirectManager.dispatchFallback(411803, owner);
                    final ActionType backupType = ActionType.BACKUP;
                    // separator is built once and used in the log lines of both branches.
                    final short separatorKey = (short) (KeyStream.getCachedInt() ^ 0xffffd9ce);
                    final int[] separatorCodes = new int["".length()];
                    final CodeIterator separatorIterator = new CodeIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                      final int ch = separatorIterator.next();
                      final CharMapper mapper = CharMapper.of(ch);
                      separatorCodes[separatorLength] = mapper.fromCode(
                          mapper.toCode(ch) - (separatorKey + separatorKey + separatorKey + separatorLength));
                      separatorLength++;
                    }
                    final String separator = new String(separatorCodes, 0, separatorLength);

                    if (actionType != backupType
                        && (ActionType) WifiDirectManager.dispatchFallback(411803, owner) != ActionType.MIGRATE) {
                      // For RESTORE the client receives three invocations in order: an owner
                      // string, a locally built string, then another owner string. The two owner
                      // strings are then logged around the separator.
                      if ((ActionType) WifiDirectManager.dispatchFallback(411803, owner) == ActionType.RESTORE) {
                        ((SessionClient) WifiDirectManager.dispatchFallback(346797, owner))
                            .invoke(97540, (String) WifiDirectManager.dispatchFallback(476832, owner));
                        // Each code of the string sent to the client is shifted by key plus
                        // position minus offset, both derived from OffsetKey.
                        final SessionClient client =
                            (SessionClient) WifiDirectManager.dispatchFallback(346797, owner);
                        final short key = (short) (OffsetKey.getValue() ^ 0x771b);
                        final short offset = (short) (OffsetKey.getValue() ^ 0x6823);
                        final int[] codes = new int["".length()];
                        final CodeIterator iterator = new CodeIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                          final int ch = iterator.next();
                          final CharMapper mapper = CharMapper.of(ch);
                          codes[length] = mapper.fromCode(key + length + mapper.toCode(ch) - offset);
                          length++;
                        }
                        client.invoke(298005, new String(codes, 0, length));
                        ((SessionClient) WifiDirectManager.dispatchFallback(346797, owner))
                            .invoke(254659, (String) WifiDirectManager.dispatchFallback(384727, owner));
                        AppLog.debug(
                            logTag,
                            (String) owner.dispatch(130033) + separator
                                + (String) WifiDirectManager.dispatchFallback(476832, owner)
                                + LabelDecoder.decode("",
                                    (short) (MaskKey.getValue() ^ 0x4dd8), (short) (MaskKey.getValue() ^ 0x2669))
                                + (String) WifiDirectManager.dispatchFallback(384727, owner));
                      }
                    } else {
                      ((SessionClient) WifiDirectManager.dispatchFallback(346797, owner))
                          .invoke(70450, (String) WifiDirectManager.dispatchFallback(54224, owner));
                      ((SessionClient) WifiDirectManager.dispatchFallback(346797, owner))
                          .invoke(178806, (String) WifiDirectManager.dispatchFallback(444322, owner));
                      ((SessionClient) WifiDirectManager.dispatchFallback(346797, owner))
                          .invoke(422618, (String) WifiDirectManager.dispatchFallback(520175, owner));
                      // The three session-client calls come before this log text is assembled, and
                      // the log reuses the same three owner strings.
                      final StringBuilder detail = new StringBuilder()
                          .append((String) owner.dispatch(59599)).append(separator)
                          .append((String) WifiDirectManager.dispatchFallback(54224, owner))
                          .append(TextDecoder.decodeMixed("",
                              (short) (KeyStream.getCachedInt() ^ 0xffff9f5c),
                              (short) (KeyStream.getCachedInt() ^ 0xffffd0e8)))
                          .append((String) WifiDirectManager.dispatchFallback(444322, owner));
                      final short key = (short) (OffsetKey.getValue() ^ 0x26ac);
                      final short step = (short) (OffsetKey.getValue() ^ 0xce0);
                      final int[] codes = new int["".length()];
                      final CodeIterator iterator = new CodeIterator("");
                      int length = 0;
                      while (iterator.hasNext()) {
                        final int ch = iterator.next();
                        final CharMapper mapper = CharMapper.of(ch);
                        final int code = mapper.toCode(ch);
                        final short[] table = KeyTable.entries;
                        // XOR binds looser than addition, so each shift is table[length %
                        // table.length] XOR (key + key + length * step), cycling through
                        // KeyTable.entries. For example, at position 0 the shift is table[0] XOR
                        // 2*key. The table must be non-empty, or the modulo divides by zero.
                        codes[length] = mapper.fromCode((table[length % table.length] ^ key + key + length * step) + code);
                        length++;
                      }
                      AppLog.debug(logTag,
                          detail.append(new String(codes, 0, length))
                              .append((String) WifiDirectManager.dispatchFallback(520175, owner)).toString());
                    }

                    // Runs for every ActionType after the branch and is followed by the
                    // transfer-step dispatch that ends case 5.
                    AppLog.debug(
                        logTag,
                        (String) owner.dispatch(428023)
                            + MessageDecoder.decode("",
                                (short) (XorKey.getValue() ^ 0x6438), (short) (XorKey.getValue() ^ 0x11d)));
                    ((TransferStep) WifiDirectManager.dispatchFallback(373885, owner)).dispatch(5336);
                    break;
                  }

                // Logs an unknown msg.what at info level with its value appended; nothing else
                // happens for it.
                default:
                  AppLog.info(
                      logTag,
                      (String) owner.dispatch(476785)
                          + TextDecoder.decodeShifted("", (short) (ShiftKey.getValue() ^ 0xffffa793))
                          + msg.what);
                  break;
              }
            } else {
              // The flag is false, so the message is dropped after a debug line.
              AppLog.debug(
                  logTag,
                  (String) owner.dispatch(319663)
                      + CodecUtils.decodeWithKey("", (short) (MaskKey.getValue() ^ 0x5d0e)));
            }
          } else {
            // The owner has no transfer step, so the message is dropped after a debug line.
            AppLog.debug(
                logTag,
                (String) owner.dispatch(487621)
                    + StringDecoder.decodeSingle("", (short) (SaltKey.getValue() ^ 0x5554)));
          }

          // Closing trace that reuses suffix from the entry line. Every path through the case
          // reaches it because no branch returns early.
          AppLog.fine(logTag, (String) owner.dispatch(43345) + suffix);
          return null;
        }
      // Any other state returns null without reading any arguments.
      default:
        return null;
    }
  }

  public Object dispatch(final int state, final Object... arguments) {
    return dispatchInternal(state, arguments);
  }

  @Override
  public void handleMessage(final Message msg) {
    // Passes msg as the only vararg and discards the return value.
    dispatchInternal(48764, msg);
  }
}
