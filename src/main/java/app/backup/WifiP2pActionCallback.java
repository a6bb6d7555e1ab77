/*
 * Handles the result of a Wi-Fi Direct manager request: onFailure and onSuccess each pass a fixed
 * code to the handler. One case reads a failure reason from args, puts it into a debug message,
 * and then checks whether a WifiP2pGroup is currently returned, calling one fallback code if a
 * group exists and another if not. The other case takes no arguments, logs, and makes a single
 * fallback call. Both cases call WifiDirectManager.dispatchFallback with the held manager.
 * Unmatched codes return null.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

public class WifiP2pActionCallback implements WifiP2pManager.ActionListener {

    public final WifiDirectManager manager;

    public WifiP2pActionCallback(WifiDirectManager wifiDirectManager) {
        this.manager = wifiDirectManager;
    }

    // Routes an operation code to its handler; the divisor is derived at runtime.
    private Object handle(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3785:
                {
                    // args[0] is unboxed to int, so this case needs an Integer argument, such as
                    // the reason that onFailure passes.
                    int reason = (Integer) args[0];
                    String message = (String) manager.dispatch(1)
                            + BitStringUtils.shiftSimple("", (short) (RandomSeeds.randomInt() ^ 0x14e2));
                    String tag = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffef98));
                    AppLog.trace(tag, message);
                    // The debug text is built in this order: manager text, decoded text, the
                    // numeric reason, then one more decoded string.
                    StringBuilder builder = new StringBuilder().append((String) manager.dispatch(140869));
                    short offset = (short) (StateRegister.loadCachedHash() ^ 0xffff99b1);
                    short shift = (short) (StateRegister.loadCachedHash() ^ 0xffffbdcd);
                    // Decodes the masked log text.
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(offset + index + codec.toValue(codePoint) - shift);
                        index++;
                    }
                    AppLog.debug(tag,
                            builder.append(new String(codes, 0, index)).append(reason)
                            .append(CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0xffffca8b), (short) (StateRegister.loadCachedHash() ^ 0xffffc1a5)))
                            .toString());
                    // The dispatchFallback result is treated as a WifiP2pGroup. A non-null group
                    // selects one follow-up call and null selects the other, so exactly one of the
                    // two runs.
                    if ((WifiP2pGroup) WifiDirectManager.dispatchFallback(81323, manager) != null) {
                        WifiDirectManager.dispatchFallback(298045, manager);
                        // break leaves the switch and reaches the shared return null at the end.
                        break;
                    }
                    WifiDirectManager.dispatchFallback(86744, manager);
                    break;
                }
            case 4009:
                {
                    // This case reads nothing from args, which suits the no-argument call.
                    String prefix = (String) manager.dispatch(395515);
                    String suffix = BitStringUtils.shiftString("",
                            (short) (StateRegister.loadCachedHash() ^ 0xffffeea9), (short) (StateRegister.loadCachedHash() ^ 0xfffffaa2));
                    String message = prefix + suffix;
                    short key = (short) (RandomSeeds.randomInt() ^ 0x31d5);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x1751);
                    // Decodes the masked log tag.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keyTable = ShortTable.keyTable;
                        codes[index] = codec.fromValue((keyTable[index % keyTable.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    WifiDirectManager.dispatchFallback(86740, manager);
                    // The closing entry uses manager text fetched with a different code from the
                    // traced prefix, followed by the same suffix.
                    AppLog.fine(tag, (String) manager.dispatch(352171) + suffix);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onFailure(int i) {
        // The ActionListener reason is boxed into args for the handler.
        handle(187997, i);
    }

    @Override
    public void onSuccess() {
        handle(31099);
    }
}
