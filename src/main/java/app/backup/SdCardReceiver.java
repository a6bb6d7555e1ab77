/*
 * Receives broadcasts for SDCardDataSettingActivity and notifies that activity when one particular
 * action arrives. onReceive puts the context and intent into an array and calls invoke with a
 * fixed request code. invoke reduces that code modulo a divisor from SeedGenerator.seedInt() and
 * runs the matching branch. That branch logs the intent's action and, when the action equals a
 * decoded action string, calls the activity's static dispatcher with a fixed code. Intents without
 * an action are only logged on entry and exit, and every branch returns null.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.SDCardDataSettingActivity;

public class SdCardReceiver extends BroadcastReceiver {
    /**
     * The activity to notify when the expected action arrives, held for the receiver's whole
     * lifetime.
     */
    public final SDCardDataSettingActivity activity;

    public SdCardReceiver(SDCardDataSettingActivity activity) {
        this.activity = activity;
    }

    private Object invoke(int requestCode, Object... params) {
        switch (requestCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                Context context = (Context) params[0];
                // params[1] must be the Intent; a different type throws ClassCastException here.
                Intent intent = (Intent) params[1];
                String tag = BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffff8f6c), (short) (KeyStream.getCachedInt() ^ 0xffffa6d1));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x7e5c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(key + key + key + count + codec.toCode(ch));
                    count++;
                }
                String message = new String(codes, 0, count);
                AppLog.trace(tag, message);

                // This null check guards both the debug log and the equals call below, since
                // calling equals on a null action would throw NullPointerException.
                if (intent.getAction() != null) {
                    short key1 = (short) (RandomSeeds.randomInt() ^ 0x3138);
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x1265);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes2[count2] = codec.fromCode(codec.toCode(ch) - (key1 + count2) + key2);
                        count2++;
                    }
                    String prefix = new String(codes2, 0, count2);
                    AppLog.debug(tag, prefix + intent.getAction() + ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x68c7)));

                    // The comparison uses exact, case-sensitive String.equals, so any other action
                    // is logged and ignored.
                    if (intent.getAction().equals(CryptoUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffa749)))) {
                        // Only the activity is passed on; the context and intent stay with the
                        // receiver.
                        SDCardDataSettingActivity.dispatchStatic(27198, this.activity);
                    }
                }

                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Lets other code route any request code through the same dispatcher, which returns null for
     * every branch.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context first and intent second, matching params[0] and params[1] in the handling
        // branch.
        invoke(232976, new Object[]{context, intent});
    }
}
