package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** Stop not confirmed: the transfer goes on. */
public class CutDownCancelListener implements DialogInterface.OnClickListener {

    public final DirectDataTransferProgressActivity activity;

    public CutDownCancelListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DirectDataTransferProgressActivity.dispatchAccessor(123, activity, null);
    }
}
