/*
 * Clears the owning activity's warning dialog reference when a button of that dialog is clicked.
 * onClick passes a fixed action code, the dialog and the button index into a private switch, and
 * dispatch opens the same switch to any action code.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final ActivityBase activity;

    public ActivityDialogClickListener(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(25370, dialog, which);
    }

    private Object handleClick(int action, Object... args) {
        // The action code is reduced modulo a seed-derived value. Only a remainder of 3698 clears
        // the reference; any other remainder does nothing, and every path returns null.
        switch (action % (int) (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue(); // which
                activity.warningDialog = null;
                return null;
        }
        return null;
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }
}
