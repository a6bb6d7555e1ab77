/*
 * Reacts to a click in a dialog on the direct-transfer preparation screen. It marks the activity
 * paused, hides its progress display and schedules the start. It holds only the activity reference
 * and works through that activity's public fields and methods.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

//------------------------------------------------------------------------
// DirectDataTransferPrepareActivity クラスの callback 系関数群
//------------------------------------------------------------------------
public class PrepareDialogClickListener implements DialogInterface.OnClickListener {

    public final DirectDataTransferPrepareActivity prepareActivity;

    public PrepareDialogClickListener(DirectDataTransferPrepareActivity activity) {
        prepareActivity = activity;
    }

    //----------------------------------------
    // DialogInterface.OnClickListener
    //----------------------------------------

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(247508, dialog, which);
    }

    private Object handleClick(int id, Object... args) {
        // This case runs only when the remainder against SeedGenerator's runtime value equals
        // 3698. Any other id does nothing.
        switch (id % (SeedGenerator.seedInt() ^ 0x5404DEBF)) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // Set first, so it is already true when hideProgress2 and scheduleStart run.
                prepareActivity.paused = true;
                prepareActivity.hideProgress2();

                prepareActivity.scheduleStart();

                AlertDialogHelper helper = (AlertDialogHelper) DirectDataTransferPrepareActivity.dispatchCall(531217, prepareActivity, null);
                break;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return handleClick(id, args);
    }
}
