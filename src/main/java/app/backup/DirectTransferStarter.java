/*
 * Runnable for the direct-transfer start screen. It fetches the activity's ProgressDialogHelper
 * through a static dispatch, runs an action on it when it is present, then makes a further static
 * dispatch that passes null with the activity.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferStartActivity;

// 화면이 가진 객체를 처리한 뒤 그 참조를 해제하는 Runnable
public class DirectTransferStarter implements Runnable {
    public final DirectDataTransferStartActivity activity;

    public DirectTransferStarter(DirectDataTransferStartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        invoke(540950);
    }

    public Object invoke(int code, Object... args) {
        // Any remainder other than 4568 returns null at once.
        if (code % (0x5404debf ^ SeedGenerator.seedInt()) != 4568) {
            return null;
        }

        // The helper is looked up separately for the null check and for the call; nothing runs if
        // the first lookup is null.
        if ((ProgressDialogHelper) DirectDataTransferStartActivity.staticDispatch(449802, activity) != null) {
            ((ProgressDialogHelper) DirectDataTransferStartActivity.staticDispatch(449802, activity)).invoke(195049);
            ProgressDialogHelper helper = (ProgressDialogHelper) DirectDataTransferStartActivity.staticDispatch(476893, activity, null);
        }
        return null;
    }
}
