/*
 * Back-press handler for ServiceEndedActivity. It logs a trace message, hands the activity to
 * ServiceEndedActivity.handleMessageStatic with a fixed id, then logs the message again. The
 * enabled flag goes to OnBackPressedCallback, which calls handleOnBackPressed only while the
 * callback is enabled.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.view.ServiceEndedActivity;

public class ServiceEndedBackCallback extends OnBackPressedCallback {
    public final ServiceEndedActivity activity;

    public ServiceEndedBackCallback(ServiceEndedActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public  void handleOnBackPressed() {
        // The back press is routed with a fixed id; only case 4 acts, and any other remainder
        // leaves the press handled with no effect.
        handleBackPressed( 113782);
    }

    private Object handleBackPressed(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: {
                final String TAG = LabelDecoder.maskIdentifier("", (short) (RandomSeeds.randomInt() ^ 0x29b7));
                short msgKey = (short) (RandomSeeds.randomInt() ^ 0xe3c);
                int[] msgCodes = new int["".length()];
                StringCursor msgCursor = new StringCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int ch = msgCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is raised by 2*msgKey plus its position; at position 3 that is
                    // 2*msgKey + 3.
                    msgCodes[msgLength] = codec.fromCode(msgKey + msgKey + msgLength + codec.toCode(ch));
                    msgLength++;
                }
                final String message = new String(msgCodes, 0, msgLength);
                AppLog.trace(TAG, message);

                // The actual back behavior lives in the activity's static dispatcher; this
                // callback only passes the activity and an id.
                ServiceEndedActivity.handleMessageStatic(319755, activity);

                AppLog.fine(TAG, message);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleBackPressed(id, args);
    }
}
