/*
 * Broadcast receiver tied to one ActivityBase. onReceive forwards a fixed code into route. When
 * the reduced code lands on case 2, it logs a trace entry, finishes the activity, then logs a fine
 * entry with the same tag and message. dispatch lets other code enter the same switch with any
 * code. Codes that reduce to anything else do nothing and return null.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class FinishActivityReceiver extends BroadcastReceiver {
    /**
     * The activity is held for the receiver's lifetime. finish is the only call made on it.
     */
    public final ActivityBase activity;

    public FinishActivityReceiver(ActivityBase activity) {
        this.activity = activity;
    }

    // Selects the member by the code reduced modulo a runtime key
    private Object route(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                {
                    // The context and intent are unpacked but take no part in the work below.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9a62);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // The tag's code points are offset by a key-table entry XORed with
                        // shift+shift+index. The keys cycle by index.
                        codes[index] = codec.encode((keys[index % keys.length] ^ shift + shift + index) + value);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String msg = BitStringUtils.unmaskString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8510), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa86));
                    AppLog.trace(tag, msg);
                    // finish is called between the trace and fine log calls, so both entries
                    // bracket it.
                    activity.finish();
                    AppLog.fine(tag, msg);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * dispatch returns route's result unchanged, which is null for every case shown.
     */
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is reduced at run time, so whether it reaches case 2 depends on the value
        // SeedGenerator.seedInt returns.
        route(254648, context, intent);
    }
}
