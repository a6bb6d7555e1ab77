package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** Cancels the transfer a moment after the screen asked for it. */
public class DelayedCancelTask implements Runnable {

    public final DirectDataTransferProgressActivity activity;

    public DelayedCancelTask(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeepAliveService session = (KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(114, activity);
        if (session != null) {
            session.invokeController(1);
        }
    }
}
