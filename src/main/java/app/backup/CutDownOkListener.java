package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** Stop confirmed: the transfer is cancelled. */
public class CutDownOkListener implements DialogInterface.OnClickListener {

    public final DirectDataTransferProgressActivity activity;

    public CutDownOkListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DirectDataTransferProgressActivity.dispatchAccessor(123, activity, null);
        DirectDataTransferProgressActivity.dispatchAccessor(241, activity, true);
        KeepAliveService session = (KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(114, activity);
        if (session != null) {
            session.invokeController(1);
        }
    }
}
