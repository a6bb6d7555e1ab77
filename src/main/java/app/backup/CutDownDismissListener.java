package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** The stop question went away. */
public class CutDownDismissListener implements DialogInterface.OnDismissListener {

    public final DirectDataTransferProgressActivity activity;

    public CutDownDismissListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DirectDataTransferProgressActivity.dispatchAccessor(123, activity, null);
    }
}
