/*
 * Reports the phone's cellular state as a ChangeMode posted to a main-thread dispatcher.
 * Registration posts NO_SERVICE at once unless a TelephonyManager is available and the SIM is
 * ready. With a ready SIM it installs a TelephonyCallback on Android S and later, stored in
 * AppCheck so the unregister branch can remove it, or a service-state PhoneStateListener on older
 * releases. The service-state branch posts MATCHING_OPERATOR when the operator code starts with a
 * decoded prefix, OTHER_OPERATOR for any other non-empty code, and NO_SERVICE otherwise.
 */
package app.backup;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

public final class SimStateChecker {

    public static final String TAG;
    public static final String TAG2;
    public static final String TAG3;

    static {
        // TAG is decoded with a key that XORs a SeedTable value, adjusted by constants, with a
        // SeedCache value.
        int seed = SeedTable.baseSeed() ^ (0x17844eea ^ 0xb1bcc279);
        int cached = SeedCache.cachedSeed();
        TAG = StringDeobfuscator.decode("", (short) (~seed & cached | ~cached & seed));

        short key = (short) (PcgRandom.getSeedInt() ^ (0x2f09ea41 ^ 0x548570e5 ^ 0x7b8cf4f3));
        int[] codes = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int index = 0;
        while (codePoints.hasNext()) {
            int codePoint = codePoints.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            // Adds the key to itself with shifted carries.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The loop above leaves sum at twice the key, so shift is three times it; for key 5,
            // sum is 10 and shift is 15.
            int shift = sum + key;
            // (shift & index) + (shift | index) equals shift + index, so with shift 15 at index 2
            // the code drops by 2 + 15 = 17.
            codes[index] = mapper.fromCode(code - ((shift & index) + (shift | index)));
            // The carry loop adds one to index, which ends up as the count of decoded code points
            // and thus the length of TAG2.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        TAG2 = new String(codes, 0, index);

        // base and offset are each an XOR, written with and, or and not, of a fresh SeedGenerator
        // value with a constant-derived mask.
        int baseMask = (~739590739 & 0x132cd23f | ~321704511 & 0x2c154253) ^ 0xc0c66172;
        int generated = SeedGenerator.seedInt();
        int offsetMask = 0x7d50cf65 ^ 0xd6abaf09;
        int offsetKey = ~offsetMask & generated | ~generated & offsetMask;
        int generatedBase = SeedGenerator.seedInt();
        short base = (short) (~baseMask & generatedBase | ~generatedBase & baseMask);
        int generatedOffset = SeedGenerator.seedInt();
        short offset = (short) ((generatedOffset | offsetKey) & (~generatedOffset | ~offsetKey));
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdPoints = new CodePointReader("");
        int thirdIndex = 0;
        while (thirdPoints.hasNext()) {
            int codePoint = thirdPoints.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            // (base & i) + (base | i) is base + i, and the next line adds that to the code the
            // same way before subtracting offset.
            int shift = (base & thirdIndex) + (base | thirdIndex);
            thirdCodes[thirdIndex] = mapper.fromCode((shift & code) + (shift | code) - offset);
            int increment = 1;
            while (increment != 0) {
                int partial = thirdIndex ^ increment;
                increment = (thirdIndex & increment) << 1;
                thirdIndex = partial;
            }
        }
        TAG3 = new String(thirdCodes, 0, thirdIndex);
    }

    public static final void registerSimListener(Context context, MainThreadDispatcher<ChangeMode> handler) {
        // Forwards to the registration branch of the handler with the context and dispatcher as
        // payload.
        handle(70438, context, handler);
    }

    public static Object handle(int wireKey, Object... wirePayload) {
        switch (wireKey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                checkNetworkOperator((ServiceState) wirePayload[0], (TelephonyManager) wirePayload[1], (MainThreadDispatcher) wirePayload[2]);
                return null;
            }
            case 4: {
                Context context = (Context) wirePayload[0];
                MainThreadDispatcher h = (MainThreadDispatcher) wirePayload[1];
                // A null manager falls through to the else branch and posts NO_SERVICE instead of
                // throwing.
                TelephonyManager manager = (TelephonyManager) context.getSystemService(TextDecoder.decodeWithKeys("",
                        (short) (RandomSeeds.randomInt() ^ 0x7290), (short) (RandomSeeds.randomInt() ^ 0xd26)));
                if (manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The callback is saved in AppCheck before registration so the unregister
                        // branch can find it, and it runs on the context's main executor.
                        AppCheck.setTelephonyCallback(new TelephonyStateCallback(manager, h));
                        manager.registerTelephonyCallback(context.getMainExecutor(), AppCheck.getTelephonyCallback());
                    } else {
                        // Older releases use listen with LISTEN_SERVICE_STATE; this listener is
                        // not recorded in AppCheck.
                        manager.listen(new ServiceStateListener(manager, h), PhoneStateListener.LISTEN_SERVICE_STATE);
                    }
                } else {
                    h.postMessage(ChangeMode.NO_SERVICE);
                }
                return null;
            }
            case 5: {
                ServiceState serviceState = (ServiceState) wirePayload[0];
                TelephonyManager manager = (TelephonyManager) wirePayload[1];
                MainThreadDispatcher h = (MainThreadDispatcher) wirePayload[2];
                // Any state other than STATE_IN_SERVICE posts NO_SERVICE, whatever the operator
                // code is.
                if (serviceState.getState() == ServiceState.STATE_IN_SERVICE) {
                    String operator = manager.getNetworkOperator();
                    // The code must have at least three characters and start with the decoded
                    // prefix; a shorter code can only ever count as another operator.
                    if (operator != null && operator.length() >= 3 && operator.startsWith(StringDeobfuscator.decodeWithKeys("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffdc61), (short) (KeyStream.getCachedInt() ^ 0xffffc7a2)))) {
                        h.postMessage(ChangeMode.MATCHING_OPERATOR);
                    } else if (operator != null && operator.length() > 0) {
                        h.postMessage(ChangeMode.OTHER_OPERATOR);
                    } else {
                        h.postMessage(ChangeMode.NO_SERVICE);
                    }
                } else {
                    h.postMessage(ChangeMode.NO_SERVICE);
                }
                return null;
            }
            case 6: {
                Context context = (Context) wirePayload[0];
                TelephonyManager manager = (TelephonyManager) context.getSystemService(CryptoUtil2.decodeStringWithKeys("",
                        (short) (SeedGenerator.seedInt() ^ 0xfffff92d), (short) (SeedGenerator.seedInt() ^ 0xffff84b1)));
                // Unregisters only when a callback was stored, then clears it, so a second call
                // does nothing.
                if (AppCheck.getTelephonyCallback() != null) {
                    manager.unregisterTelephonyCallback(AppCheck.getTelephonyCallback());
                    AppCheck.setTelephonyCallback(null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchSimListener(int wireKey, Object... wirePayload) {
        return handle(wireKey, wirePayload);
    }

    public static void checkNetworkOperator(ServiceState serviceState, TelephonyManager manager, MainThreadDispatcher<ChangeMode> h) {
        // Packs its arguments into the payload order the service-state branch reads: state,
        // manager, dispatcher.
        handle(146291, serviceState, manager, h);
    }
}
