package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionGuidanceCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionGuidanceActivity activity;

    public PermissionGuidanceCancelListener(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(323343, dialog);
    }

    private Object handleCancel(int action, Object... args) {
        switch (action % (int) (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                DialogInterface dialog = (DialogInterface) args[0];
                String logTag = ConfigStoreHelperHolder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffb6f9), (short) (KeyStream.getCachedInt() ^ (0 - 10685)));
                String message = BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x6fdc), (short) (SplitMixRandom.nextInt() ^ 21780));
                AppLog.trace(logTag, message);
                // Must run before the field is cleared on the next line, or the dialog can no
                // longer be reached. A field that is already null throws NullPointerException
                // here.
                activity.permissionWarningDialog.dispatch(335917);
                activity.permissionWarningDialog = null;
                // Set before finish so the activity that started this one receives result code 1.
                activity.setResult(1);
                activity.finish();
                // The same tag and message are logged a second time, at fine level, after finish
                // is called.
                AppLog.fine(logTag, message);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int action, Object... args) {
        return handleCancel(action, args);
    }
}
