/*
 * Handles the system back press for an ActivityBase. handleOnBackPressed and the public dispatch
 * both go through handle, which picks a case from the code modulo a SeedKey-derived value. The
 * back case builds a log tag and logs. It then asks the activity's static dispatcher for a
 * Boolean. On false it shows the cancel text. On true it finishes the activity unless it still
 * needs a refresh, makes a second static dispatch and posts a delayed message to the activity's UI
 * handler.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ActivityBackCallback extends OnBackPressedCallback {
    /**
     * Activity whose state picks the back behaviour and which is finished or notified; set once in
     * the constructor.
     */
    public final ActivityBase activity;

    public ActivityBackCallback(ActivityBase activity, boolean enabled) {
        // The enabled flag goes to OnBackPressedCallback, so the back dispatcher only calls this
        // callback while it is enabled.
        super(enabled);
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        // The divisor is computed from SeedKey at run time, so the remainder of the incoming code
        // picks the case, not the raw code; any remainder without a case returns null.
        switch (code % (0x5404debf ^ SeedKey.value())) {
            case 4: {
                short tagKey = (short) (SaltKey.value() ^ 0x1b9c);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point read through its CharCodec is lowered by tagKey plus its
                    // position, so the same character maps differently at each index.
                    tagCodes[tagLength] = codec.write(codec.read(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = LabelDecoder.decode("", (short) (SaltKey.value() ^ 0x4406));
                AppLog.trace(tag, message);
                // The Boolean from the activity's static dispatch picks the branch; false leads to
                // the cancel text instead of leaving.
                if (!(Boolean) ActivityBase.dispatchStatic(417386, this.activity)) {
                    ActivityBase activityBase = this.activity;
                    ActivityBase.dispatchStatic(471567, activityBase,
                            activityBase.getApplicationContext().getString(R.string.add_option_back_cancel));
                    short cancelKey = (short) (TweakKey.value() ^ 0x29c2);
                    int[] cancelCodes = new int["".length()];
                    CodePointReader cancelReader = new CodePointReader("");
                    int cancelLength = 0;
                    while (cancelReader.hasNext()) {
                        int ch = cancelReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here the key and position are added to each code point rather than
                        // subtracted, unlike the tag loop above.
                        cancelCodes[cancelLength] = codec.write(cancelKey + cancelLength + codec.read(ch));
                        cancelLength++;
                    }
                    AppLog.fine(tag, new String(cancelCodes, 0, cancelLength));
                } else {
                    // finish is skipped while needsRefresh is true, so such an activity stays open
                    // on back.
                    if (!this.activity.needsRefresh()) {
                        this.activity.finish();
                    }
                    ((Boolean) ActivityBase.dispatchStatic(276520, this.activity, true)).booleanValue();
                    // Message 0 reaches the activity's uiHandler 500 ms later, after the dispatch
                    // above.
                    this.activity.uiHandler.sendEmptyMessageDelayed(0, 500L);
                    AppLog.fine(tag, message);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Runs handle with any caller-chosen code and returns whatever that case yields, often
        // null.
        return handle(code, args);
    }

    @Override
    public void handleOnBackPressed() {
        // The result of handle is ignored, because the back callback returns nothing.
        handle(379264);
    }
}
