/*
 * Handles cancellation of a dialog tied to RequestSAFExplanationActivity. onCancel sends a fixed
 * code to handle. When that code matches, handle logs, runs a static dispatch on the activity,
 * sets a result and finishes the activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class CancelListener3 implements DialogInterface.OnCancelListener {
    public final RequestSAFExplanationActivity activity;

    public CancelListener3(RequestSAFExplanationActivity requestSAFExplanationActivity) {
        this.activity = requestSAFExplanationActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handle(171639, dialogInterface);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * The code is reduced modulo a divisor mixed from KeySeed. Only a remainder of 3681 runs the
     * body; any other value returns null without reading args.
     */
    private Object handle(int i, Object... args) {
        int code = i % (0x5404debf ^ KeySeed.value());
        if (code != 3681) {
            return null;
        }
        DialogInterface dialogInterface = (DialogInterface) args[0];
        String tag = TextUnshifter.restore("", (short) (KeyPad.value() ^ 0x7447));
        String message = TextUnpacker.restore("", (short) (KeyOffset.value() ^ 0x63f0));
        AppLog.trace(tag, message);
        RequestSAFExplanationActivity.dispatchStatic(487715, this.activity);
        // Result 1 with no data Intent is set before finish so the caller receives it when the
        // activity closes.
        this.activity.setResult(1, null);
        this.activity.finish();
        AppLog.fine(tag, message);
        return null;
    }
}
