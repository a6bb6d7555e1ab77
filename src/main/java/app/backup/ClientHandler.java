/*
 * Android Handler that routes each incoming Message into dispatchMessage, a code-switched routine
 * tied to the WifiDirectManager given at construction. The one handled branch treats the message
 * object as an InetAddress and reads its host address through WifiDirectManager. It then calls a
 * static WifiDirectManager operation on the stored manager with the value 1, logging trace, debug
 * and fine entries around the work. invokeOp exposes the same routine to callers that hold an
 * operation code.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import java.net.InetAddress;

public class ClientHandler extends Handler {

  /**
   * Manager that supplies log text through dispatch and is passed back into the static operation;
   * it is set once in the constructor.
   */
  public final WifiDirectManager host;

  public ClientHandler(WifiDirectManager hostRef) {
    super();
    host = hostRef;
  }

  /**
   * The branch is chosen by the code modulo a value derived from KeyProvider2.seedInt(), so a code
   * reaches case 2 only if that remainder is 2; any other remainder returns null without doing any
   * work.
   */
  private Object dispatchMessage(int c, Object... args) {
      switch (c % (0x5404debf ^ (KeyProvider2.seedInt()))) {
          case 2:
              Message msg = (Message) args[0];
              String t = (String) host.dispatch(411769);
              short s = (short) (KeyProvider2.seedInt() ^ 0xffffe365);
              short shift = (short) (KeyProvider2.seedInt() ^ 0xffffa835);
              int[] chars = new int["".length()];
              CodePointIterator codePointIterator = new CodePointIterator("");
              int i = 0;
              // Builds a log suffix by mapping each code point through its CharDecoder and
              // subtracting the seed-derived s, shift and the index; the suffix is appended to
              // later log messages.
              while (codePointIterator.hasMore()) {
                  int nextChar = codePointIterator.nextChar();
                  CharDecoder forCode = CharDecoder.forCode(nextChar);
                  chars[i] = forCode.mapOut((forCode.mapIn(nextChar) - (s + i)) - shift);
                  i++;
              }
              String str = new String(chars, 0, i);
              String decryptStrXor = StringDecoderC.decodeTag("", (short) (SeedSource.nextInt() ^ 0x3f2));
              AppLog.trace(decryptStrXor, t + str);
              // Precondition: msg.obj must be an InetAddress; another type throws
              // ClassCastException, and null throws NullPointerException when getHostAddress is
              // called.
              String hostAddress = (String) WifiDirectManager.dispatchFallback(70450, ((InetAddress) msg.obj).getHostAddress());
              AppLog.debug(decryptStrXor, (String) host.dispatch(384679) + StringDecoderF.decodeOffset("", (short) (BitKeys.nextSeedInt() ^ 0x2fcd), (short) (BitKeys.nextSeedInt() ^ 0x6c02)) + (String) WifiDirectManager.dispatchFallback(249243));
              // Calls back into WifiDirectManager with the stored manager and 1; the fine log
              // entry after this call marks the end of the handling.
              WifiDirectManager.dispatchFallback(509343, host, 1);
              AppLog.fine(decryptStrXor, (String) host.dispatch(287155) + str);
              return null;
          default:
              return null;
      }
  }

    /**
     * Every message the Looper delivers takes the same fixed code, so the message's what field
     * plays no part in choosing the branch.
     */
    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(75854, msg);
    }

    /**
     * Lets other code run the same switch with any code and arguments; every branch shown returns
     * null.
     */
    public Object invokeOp(int code, Object... argArray) {
        return dispatchMessage(code, argArray);
    }
}
