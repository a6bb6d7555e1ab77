/*
 * When the dialog is cancelled, onCancel passes it to handle, which picks a case from the code
 * modulo a SeedKey-derived value; that case drops the activity's confirmDialog reference and then
 * finishes the activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ActivityCancelListener3 implements DialogInterface.OnCancelListener {
    public final ActivityBase activity;

    public ActivityCancelListener3(ActivityBase activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedKey.value())) {
            case 3681:
                DialogInterface dialog = (DialogInterface) args[0];
                // The reference is cleared before finish, so the activity no longer points at the
                // cancelled dialog while it closes.
                activity.confirmDialog = null;
                activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Lets other code run handle with any code; remainders without a case return null.
        return handle(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handle(507555, dialog);
    }
}
