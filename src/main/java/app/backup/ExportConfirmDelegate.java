/*
 * Handles clicks on the export confirmation screen. One reduced opcode calls the activity's
 * onConfirmClicked, and every other opcode is passed on to PermissionCheckClickListener's
 * dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

/**
 * エクスポート確認画面のクリック処理
 */
public class ExportConfirmDelegate extends PermissionCheckClickListener {
    public final ExportDataConfirmActivity activity;

    public ExportConfirmDelegate(final ExportDataConfirmActivity activity, ActivityBase base) {
        super(base);
        this.activity = activity;
    }

    private Object dispatchAction(int i, Object... args) {
        int opCode = i % (SeedUtil.seedInt() ^ 0x5404debf);
        switch (opCode) {
            case 1:
                {
                    // The first argument must be a View, or the cast throws ClassCastException
                    // before the activity is called.
                    View view = (View) args[0];
                    this.activity.onConfirmClicked();
                    return null;
                }
            default:
                // The parent receives the reduced opcode, not the value that came in.
                return super.dispatch(opCode, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }
}
