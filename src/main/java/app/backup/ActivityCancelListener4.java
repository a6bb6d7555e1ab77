/*
 * Closes the owning activity when a dialog is cancelled. onCancel passes a fixed action code and
 * the dialog to the private handler, which clears the activity's warningDialog reference and then
 * calls finish().
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * ダイアログのキャンセル時に Activity を終了するリスナー。
 */
public class ActivityCancelListener4 implements DialogInterface.OnCancelListener {
    /**
     * Activity whose warningDialog field is cleared and which is finished when the dialog is
     * cancelled.
     */
    public final ActivityBase baseActivity;

    /**
     * コンストラクタ。
     *
     * @param baseActivity BaseActivity機能を提供するActivity
     */
    public ActivityCancelListener4(final ActivityBase baseActivity) {
        this.baseActivity = baseActivity;
    }

    private Object onDialogCancelled(int action, Object... args) {
        // The branch is chosen by the remainder of the action code modulo a divisor derived from
        // SeedGenerator.seedInt(); any unmatched remainder returns null.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            // onCancel
            case 3681: {
                DialogInterface dialog = (DialogInterface) args[0];

                // The reference is dropped before finish() so the activity no longer holds the
                // cancelled dialog while it closes.
                baseActivity.warningDialog = null;
                baseActivity.finish();
            }
            break;

            default: {
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int action, Object... args) {
        return onDialogCancelled(action, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDialogCancelled( 0x3c6c3, dialog );
    }

}
