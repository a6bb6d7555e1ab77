/*
 * Reacts to a cancelled dialog on the auto-export selection screen by routing onCancel through a
 * selector-based dispatch into the activity's static dispatcher. The handler stores null through
 * one activity call and reads a dialog back through another. When that dialog is non-null, it
 * stores null again and finishes the activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;

public class AutoExportSelectCancelListener implements DialogInterface.OnCancelListener {

    public final AutoExportSelectActivity activity;

    public AutoExportSelectCancelListener(AutoExportSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Work is done only when the selector's remainder is 3681; any other remainder returns
        // null without doing anything.
        dispatchCancel(475047, dialogInterface);
    }

    private Object dispatchCancel(int selector, Object...args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialogInterface = (DialogInterface)args[0];
                final String logTag = "";
                final String logMessage = CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 32421));
                AppLog.trace(logTag, logMessage);

                // Clears the stored dialog; if one is still set, clears it again and closes the screen.
                AlertDialogHelper progressDialog = (AlertDialogHelper) AutoExportSelectActivity.staticDispatch(509395, activity, null);
                AlertDialogHelper autoExportDialog = (AlertDialogHelper) AutoExportSelectActivity.staticDispatch(379364, activity);
                // finish runs only when the read-back dialog is non-null; with null, the activity
                // stays open after the first store.
                if(autoExportDialog != null){
                    progressDialog = (AlertDialogHelper) AutoExportSelectActivity.staticDispatch(325185, activity, null);
                    activity.finish();
                }

                AppLog.fine(logTag, logMessage);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards unchanged to dispatchCancel, so outside selectors go
     * through the same seed-derived reduction.
     */
    public Object dispatch(int selector, Object...args) {
        return dispatchCancel(selector, args);
    }
}
