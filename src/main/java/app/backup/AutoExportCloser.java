/*
 * Wraps an activity in a Runnable whose run call starts that activity's export, so any task runner
 * can trigger it.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class AutoExportCloser implements Runnable {

    public final AutoExportTranslucentActivity activity;

    public AutoExportCloser(AutoExportTranslucentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startExport();
    }
}
