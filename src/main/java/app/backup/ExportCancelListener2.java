/*
 * Responds to cancellation of the export confirmation dialog by clearing the activity's pending
 * dialog reference. If a dialog is still held, it clears that too and finishes the activity when
 * the activity's check allows it. The listener keeps no state of its own and writes directly into
 * public fields of the ExportDataConfirmActivity it was built with.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportCancelListener2 implements DialogInterface.OnCancelListener {

    public final ExportDataConfirmActivity confirmActivity;

    public ExportCancelListener2(ExportDataConfirmActivity activity) {
        confirmActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(475047, dialog);
    }

    private Object handleCancel(int id, Object... args) {
        Object result = null;
        // This case runs only when the id's remainder, taken against a runtime value from
        // SeedGenerator, equals 3681. Any other id does nothing and returns null.
        switch (id % (SeedGenerator.seedInt() ^ 0x5404DEBF)) {
            case 3681: {
                DialogInterface dialog = (DialogInterface) args[0];
                String tag = BackupUtils.decodeShifted("", (short)(SplitMixRandom.nextInt() ^ 0x6EA2), (short)(SplitMixRandom.nextInt() ^ 0x517F));
                String message = CryptoUtil.decodeWithKey("", (short)(StateRegister.loadCachedHash() ^ 0x696D), (short)(StateRegister.loadCachedHash() ^ 0x7CA4));
                AppLog.trace(tag, message);

                confirmActivity.pendingDialog = null;

                if (confirmActivity.dialog != null) {
                    confirmActivity.dialog = null;
                    // The activity finishes only if its check returns true. A null result would
                    // throw when it is unboxed to Boolean.
                    if ((Boolean) ExportDataConfirmActivity.dispatchCheck(162662, confirmActivity)) {
                        confirmActivity.finish();
                    }
                }

                AppLog.fine(tag, message);
                break;
            }
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return handleCancel(id, args);
    }
}
