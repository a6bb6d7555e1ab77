/*
 * Handles a click on the auto-export list. It asks the owning AutoExportListActivity for its list
 * of sessions and, depending on its size, runs one of two static activity operations; any other
 * opcode goes to PermissionCheckClickListener.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

public class AutoExportListHandler2 extends PermissionCheckClickListener {

    public final AutoExportListActivity listActivity;

    public AutoExportListHandler2(AutoExportListActivity activity, ActivityBase activityBase) {
        super(activityBase);
        this.listActivity = activity;
    }

    private Object dispatchClick(int sd1, Object... objArr) {
        // Only the remainder matters. The opcode is taken modulo a value derived from
        // SeedGenerator.seedInt(), and the result selects the case.
        int op = sd1 % (0x5404debf ^ SeedGenerator.seedInt());
        switch (op) {
            case 1 :
                View view = null;
                view = (View) objArr[0];
                ArrayList exportSessions = (ArrayList) AutoExportListActivity.invokeStatic(281839, listActivity);
                // Ten is the cut-off: a list of 10 takes the first branch, and a list of 9 takes
                // the second, which passes -1.
                if (exportSessions.size() >= 10) {
                    AutoExportListActivity.invokeStatic(341440, listActivity);
                } else {
                    AutoExportListActivity.invokeStatic(135557, listActivity, -1);
                }
                return null;
            default :
                // The superclass receives the reduced value, not the original sd1.
                Object m = super.dispatch(op, objArr);
                return m;
        }
    }

    @Override
    public Object dispatch(int sd1, Object... params) {
        return dispatchClick(sd1, params);
    }
}
