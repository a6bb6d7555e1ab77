/*
 * Passes a dialog dismissal on to the owning ProgressDialogController's cancel listener, but only
 * when the controller has been marked canceled, so a dismissal after a cancel is reported as a
 * cancel.
 */
package app.backup;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final ProgressDialogController owner;

    public DismissListener(ProgressDialogController owner) {
        this.owner = owner;
    }

    private Object handleDismiss(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3755:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    // Both conditions must hold: a dismissal without canceled, or with no listener
                    // set, does nothing.
                    if (owner.canceled && owner.cancelListener != null) {
                        owner.cancelListener.onCancel(dialog);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleDismiss(action, args);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog is the sole argument, read as args[0] in the handling case.
        handleDismiss(464285, dialog);
    }
}
