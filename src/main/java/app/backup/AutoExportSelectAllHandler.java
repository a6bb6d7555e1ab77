/*
 * Handles a click that checks every entry in AutoExportListActivity's export list at once, as a
 * PermissionCheckClickListener subclass. Like the single-toggle listener, it refuses while
 * StackHolder reports a SYNCHRONIZE or BALANCE run and shows a message instead. Request codes this
 * class does not handle are passed to the parent's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

public class AutoExportSelectAllHandler extends PermissionCheckClickListener {
    public final AutoExportListActivity activity;

    public AutoExportSelectAllHandler(final AutoExportListActivity activity, final ActivityBase activityBase) {
        super(activityBase);
        this.activity = activity;
    }

    private Object onExportAllChanged(final int n, final Object... array) {
        final int n2 = n % (0x5404DEBF ^ SeedGenerator.seedInt());
        Object o = null;
        switch (n2) {
            default: {
                // The parent receives the already reduced code n2, not the original n.
                o = super.dispatch(n2, array);
                break;
            }
            case 1: {
                final View view = (View) array[0];
                final SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(205888);
                if (syncMode == SyncMode.SYNCHRONIZE || syncMode == SyncMode.BALANCE) {
                    this.activity.showMessage(this.activity.getString(R.string.dialog_periodical_backup_running));
                }
                else {
                    // Every entry is set to true through invoke(16266, true); no entry is skipped,
                    // whatever its current state.
                    for (int i = 0; i < ((ArrayList) AutoExportListActivity.exportListAction(281839, this.activity)).size(); ++i) {
                        ((ConfigStore2) ((ArrayList) AutoExportListActivity.exportListAction(281839, this.activity)).get(i)).invoke(16266, true);
                    }
                    // This follow-up call runs only when the activity reports true. The two
                    // refresh calls after it always run, in this order.
                    if ((boolean)AutoExportListActivity.exportListAction(363114, this.activity)) {
                        AutoExportListActivity.exportListAction(476893, this.activity);
                    }
                    AutoExportListActivity.exportListAction(227660, this.activity);
                    AutoExportListActivity.exportListAction(525651, this.activity);
                }
                o = null;
                break;
            }
        }
        return o;
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        // Callers of dispatch reach this switch first; the parent's version is used only through
        // the default branch.
        return this.onExportAllChanged(n, array);
    }
}
