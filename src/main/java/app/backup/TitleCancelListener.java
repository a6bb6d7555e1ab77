package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** The title bar's cancel: asks whether to stop the transfer. */
public class TitleCancelListener implements View.OnClickListener {

    public final DirectDataTransferProgressActivity activity;

    public TitleCancelListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DirectDataTransferProgressActivity.dispatchAccessor(119, activity);
    }
}
