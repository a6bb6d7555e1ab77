/*
 * Closes the permission guidance screen when the user presses a button on its warning dialog.
 * onClick sends a selector into finishWithResult, which logs, asks the dialog wrapper to act,
 * drops the activity's reference to it, sets RESULT_FIRST_USER and finishes the activity. The
 * listener shares the activity's permissionWarningDialog field, so the activity must have set it
 * before the click arrives.
 */
package app.backup;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

/**
 * 権限要求ダイアログのイベントリスナ.
 *
 * ダイアログ押下時のコールバックの処理をします。
 *
 *
 */
public class PermissionDialogListener3 implements DialogInterface.OnClickListener {
    private Object finishWithResult(int onClick, Object... arguments) {
        DialogInterface dialog;
        int which;
        switch (onClick % (SeedGenerator.seedInt() ^ 0X5404DEBF)) {
            case 3698:
                dialog = (DialogInterface) arguments[0];
                which = (int) arguments[1];

                String tag = FingerprintReducer.decodeTag("", (short) (MaskSource.mask() ^ 0x3d25));
                String format = LabelDecoder.decode("",
                        (short) (BiasSource.bias() ^ 0xfffffb8c), (short) (BiasSource.bias() ^ 0xffffcb6e));
                AppLog.trace(tag, format);
                // This must run before the field is cleared on the next lines, because afterwards
                // the reference is gone. dialog and which are read, but every button leads to the
                // same outcome.
                activity.permissionWarningDialog.dispatch(438859);
                // 参照を解放
                activity.permissionWarningDialog = null;
                // 戻る
                activity.setResult(Activity.RESULT_FIRST_USER);
                activity.finish();
                AppLog.fine(tag, format);
                return null;
        }
        return null;
    }

    public final PermissionGuidanceActivity activity;

    public PermissionDialogListener3(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int op, Object... operand) {
        return finishWithResult(op, operand);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        finishWithResult(84968, dialog, which);
    }
}
