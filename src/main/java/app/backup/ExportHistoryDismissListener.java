package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

/** OK or Cancel on the export history's delete dialog: the dialog closes, the history stays. */
public class ExportHistoryDismissListener implements DialogInterface.OnClickListener {
    public final ExportHistoryActivity activity;

    public ExportHistoryDismissListener(ExportHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dialog = null;
    }
}
