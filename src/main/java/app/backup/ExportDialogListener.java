/*
 * Handles a dialog button click by shutting down the activity's progress-dialog controller, if
 * there is one, and then showing a busy message on the activity. onClick forwards the dialog and
 * button id into handle, which acts for only one code remainder.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class ExportDialogListener implements DialogInterface.OnClickListener
{
    public final AutoExportTranslucentActivity activity;
    
    public ExportDialogListener(final AutoExportTranslucentActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int id = (Integer) args[1];
                    // The controller is looked up again rather than reused. After invoke(130033)
                    // is called on it, null is passed to the activity through
                    // dispatchStatic(146342) and the result is discarded. showBusyMessage runs
                    // whether or not a controller existed.
                    if ((ProgressDialogController)AutoExportTranslucentActivity.dispatchStatic(195103, this.activity) != null) {
                        ((ProgressDialogController)AutoExportTranslucentActivity.dispatchStatic(195103, this.activity)).invoke(130033);
                        ProgressDialogController cleared = (ProgressDialogController)AutoExportTranslucentActivity.dispatchStatic(146342, this.activity, null);
                    }
                    this.activity.showBusyMessage();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        handle(90386, dialog, id);
    }
}
