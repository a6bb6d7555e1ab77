/*
 * Dialog click handler for the transfer-prepare activity. When its routed code matches the handled
 * case, it tells the activity to start its connection and then makes a dispatched call on that
 * activity, which returns an AlertDialogHelper.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ActivityClickListener implements DialogInterface.OnClickListener {
    private Object handleClick(int message, Object... args) {
        // The case is chosen by reducing the message code modulo a value built from
        // SeedGenerator.seedInt(). Codes that land on no listed case do nothing, and every path
        // returns null.
        switch (message % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // startConnection is issued before the dispatched call. The returned helper is
                // kept only in a local.
                activity.startConnection();
                AlertDialogHelper alertDialog = (AlertDialogHelper) DirectDataTransferPrepareActivity
                        .dispatchCall(531217, activity, null);
                break;
            }
            default:
                break;
        }
        return null;
    }

    public final DirectDataTransferPrepareActivity activity;

    public ActivityClickListener(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handleClick(442556, dialog, which);
    }

    public Object dispatch(int message, Object... args) {
        return handleClick(message, args);
    }
}
