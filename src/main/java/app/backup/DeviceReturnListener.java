package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** Closes the notice that the transfer goes on from the other phone. */
public class DeviceReturnListener implements DialogInterface.OnClickListener {

    public final DirectDataTransferProgressActivity activity;

    public DeviceReturnListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DirectDataTransferProgressActivity.dispatchAccessor(121, activity, null);
    }
}
