/*
 * Handles a click on the auto-export list screen. Unless the current sync mode is SYNCHRONIZE or
 * BALANCE, it sets a false value on every auto-export config held by the activity and then runs
 * further activity steps. In either of those two modes it only shows a message that a periodical
 * backup is running. Calls arrive through dispatch, which reduces the code modulo a seed-derived
 * value and passes every other case to the parent PermissionCheckClickListener.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

public class AutoExportListHandler
extends PermissionCheckClickListener {
    /**
     * The activity whose config list and helper steps the click acts on. The ActivityBase argument
     * goes only to the parent constructor.
     */
    public final AutoExportListActivity activity10;

    public AutoExportListHandler(AutoExportListActivity autoExportListActivity, ActivityBase activityBase) {
        super(activityBase);
        this.activity10 = autoExportListActivity;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return dispatch2(n, objectArray);
    }

    private Object dispatch2(int n, Object[] objectArray) {
        // Only the remainder selects a branch. Any remainder other than 1 is forwarded, already
        // reduced, to the parent dispatch.
        int op = n % (0x5404debf ^ SeedGenerator.seedInt());
        switch (op) {
            case 1: {
                View view = (View) objectArray[0];
                SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(390100);
                // In SYNCHRONIZE or BALANCE mode nothing on the list is touched, and the else
                // branch only shows the running-backup message.
                if (syncMode != SyncMode.SYNCHRONIZE && syncMode != SyncMode.BALANCE) {
                    // The list is fetched again through dispatchStatic for the size check on each
                    // pass and for each element, so its size is re-read every iteration. An empty
                    // list skips the loop.
                    for (int i = 0; i < ((ArrayList) AutoExportListActivity.dispatchStatic(281839, this.activity10)).size(); i++) {
                        ConfigStore2 autoExportConfig = (ConfigStore2) ((ArrayList) AutoExportListActivity.dispatchStatic(281839, this.activity10)).get(i);
                        autoExportConfig.invoke(135462, false);
                    }
                    // This boolean decides whether step 476893 runs before the two steps that
                    // always follow.
                    Boolean bl = (Boolean) AutoExportListActivity.dispatchStatic(363114, this.activity10);
                    if (bl.booleanValue()) {
                        AutoExportListActivity.dispatchStatic(476893, this.activity10);
                    }
                    AutoExportListActivity.dispatchStatic(227660, this.activity10);
                    AutoExportListActivity.dispatchStatic(525651, this.activity10);
                } else {
                    AutoExportListActivity activity = this.activity10;
                    activity.showMessage(activity.getString(R.string.dialog_periodical_backup_running));
                }
                return null;
            }
        }
        return super.dispatch(op, objectArray);
    }
}
