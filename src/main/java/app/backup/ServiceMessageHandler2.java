/*
 * Handles messages on behalf of a ConnectionManager. When the dispatcher takes the working case,
 * it logs entry and calls ConnectionManager.dispatchAccess with code 335919 for each message. When
 * message.what is 1, it also logs a built string and calls dispatchAccess with 379264, 1 and null.
 * Each message is then passed to the base Handler and exit is logged. Both handleMessage and
 * invoke share the private dispatcher.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

/**
 * ServiceMessageHandler
 * Handler bound to a ConnectionManager; on message 1 it calls back into the manager.
 */
public class ServiceMessageHandler2 extends Handler {

    public final ConnectionManager service;

    public ServiceMessageHandler2(ConnectionManager egm) {
        service = egm;
    }

    @Override
    public void handleMessage(Message message) {
        dispatchMessage(140870, message);
    }

    private Object dispatchMessage(int i, Object... os) {
        // handleMessage passes 140870; case 2 runs only if its remainder by
        // SeedGenerator.seedInt() XOR the constant is 2.
        switch (i % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 2:
                {
                    Message message = (Message) os[0];
                    String tag = BackupUtils.decryptShifted("", (short)(MersenneTwister.nextSeedInt() ^ 0x82b), (short)(MersenneTwister.nextSeedInt() ^ 0x55cd));
                    String method = CryptoUtil.decodeWithKey("",
                            (short)((SeedGenerator2.nextRandomInt() ^ 0xffff8634)), (short)((SeedGenerator2.nextRandomInt() ^ 0xffff8b6c)));
                    AppLog.trace(tag, method);
                    // This call runs before the what check, so it happens for every message
                    // reaching this case, not just for what 1.
                    ConnectionManager.dispatchAccess(335919, service);
                    if (message.what == 1) {
                        short key = (short)(StateRegister.loadCachedHash() ^ 0x399f);
                        int[] codes = new int[""
                                .length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasMore()) {
                            int ch = reader.nextChar();
                            CharShifter shifter = CharShifter.forChar(ch);
                            // Each code is lowered by twice key plus its position, so the shift
                            // grows by one per character.
                            codes[index] = shifter.fromCode(shifter.toCode(ch) - (key + key + index));
                            index++;
                        }
                        AppLog.debug(tag, new String(codes, 0, index));
                        ConnectionManager.dispatchAccess(379264, service, 1, null);
                    }
                    // The base handler is called after the manager calls, so any default handling
                    // follows them.
                    super.handleMessage(message);
                    AppLog.fine(tag, method);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... os) {
        return dispatchMessage(i, os);
    }
}
