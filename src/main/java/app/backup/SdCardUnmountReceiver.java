/*
 * Runs when the receiver gets a broadcast: onReceive sends the context and intent, under a fixed
 * id, to a private handler that picks a case by remainder. That case builds a log tag and message
 * and logs entry. When the intent carries an action, it logs the action and shows a message if the
 * fragment is attached. It then issues two static dispatches on the fragment. It logs exit on
 * every path through the case.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.R;

/**
 * Broadcast receiver that notifies the user when the memory card is unmounted.
 */
public class SdCardUnmountReceiver extends BroadcastReceiver {

    /**
     * The one fragment supplies the activity, the string resource and the target of both static
     * dispatches; it is final and set in the constructor.
     */
    public final DirectDataSelectFragment fragment;

    public SdCardUnmountReceiver(DirectDataSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fixed id; the handler's result is discarded, since onReceive returns void.
        handle(373844, context, intent);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The divisor comes from SeedGenerator.seedInt() at call time, so only an id whose
        // remainder is 2 reaches the broadcast case.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                Context context = (Context) (args[0]);
                Intent intent = (Intent) (args[1]);
                String TAG = TextDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x5a59),
                        (short) (StateRegister.loadCachedHash() ^ 0x7838));
                short key = (short) (MaskSource.value() ^ 0xbc1);
                int[] codes = new int[""
                        .length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.encode(key + key + key + n + codec.decode(c));
                    n++;
                }
                String message = new String(codes, 0, n);
                AppLog.trace(TAG, message);

                // A broadcast with no action skips the message and both fragment dispatches, so it
                // produces only the entry and exit logs.
                if (intent.getAction() != null) {
                    AppLog.debug(TAG, new StringBuilder(BackupUtils.decodeOffset("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x315d), (short) (MersenneTwister.nextSeedInt() ^ 0x2fbf)))
                            .append(intent.getAction())
                            .append(ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffae21))).toString());
                    // getActivity() is null once the fragment is detached; the message is then
                    // skipped, but the two dispatches below still run.
                    if (fragment.getActivity() != null) {
                        MessageHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.toast_mesage_unmount_sdcard));
                    }

                    // First dispatch passes false as an extra argument; the second passes the
                    // fragment alone. Their effects are defined in DirectDataSelectFragment.
                    DirectDataSelectFragment.dispatchStaticLinked(433648, fragment, false);
                    DirectDataSelectFragment.dispatchStaticLinked(363213, fragment);
                }

                AppLog.fine(TAG, message);
                return null;
            }
            default:
                return null;
        }
    }
}
