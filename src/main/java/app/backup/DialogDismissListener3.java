/*
 * onClick sends the fixed code 117476 through handleAction. It dismisses the dialog only when that
 * code modulo the runtime divisor leaves 3698; any other code returns null and does nothing.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * Dismisses the dialog when a button is clicked.
 */
public class DialogDismissListener3 implements DialogInterface.OnClickListener {

    public final ActivityBase activityBase;

    public DialogDismissListener3(ActivityBase ac) {
        this.activityBase = ac;
    }

    private Object handleAction(int i, Object... args) {
        if (i % (0x5404debf ^ SeedGenerator.seedInt()) != 3698) {
            return null;
        }
        DialogInterface dialog = (DialogInterface) args[0];
        ((Integer) args[1]).intValue();
        dialog.dismiss();
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handleAction(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleAction(117476, dialog, Integer.valueOf(which));
    }
}
