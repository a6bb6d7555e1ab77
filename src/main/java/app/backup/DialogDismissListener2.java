/*
 * Acts as a dialog click listener whose only effect, when its dispatcher reaches the handling
 * case, is to set the activity's damagedDialog field to null. Both onClick and the public invoke
 * route through one private dispatcher keyed by an int.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

/**
 * DialogDismissListener
 * Clears the activity's dialog reference when the dialog is clicked.
 */
public class DialogDismissListener2 implements DialogInterface.OnClickListener {

    public final MenuSelectActivity activity;

    public DialogDismissListener2(MenuSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchClick(84968, dialog, which);
    }

    private Object dispatchClick(int i, Object... os) {
        // The case is picked from the remainder of i divided by SeedGenerator.seedInt() XOR a
        // constant, so whether onClick's 84968 lands on 3698 depends on that runtime value.
        switch (i % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 3698:
                DialogInterface dialog = (DialogInterface) os[0];
                int which = ((Integer) os[1]).intValue();
                activity.damagedDialog = null;
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... os) {
        return dispatchClick(i, os);
    }
}
