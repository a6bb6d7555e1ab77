/*
 * Click listener for the export confirmation screen. When the reduced event number is 1 and the
 * activity is not active, it calls the activity's static dispatch with code 21795. Every other
 * event number goes to the parent permission-checking listener.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportConfirmController extends PermissionCheckClickListener {
    public final ExportDataConfirmActivity confirmActivity;

    public ExportConfirmController(ExportDataConfirmActivity confirmActivity, ActivityBase activity) {
        super(activity);
        this.confirmActivity = confirmActivity;
    }

    private Object handleEvent(int eventType, Object... args) {
        int i = eventType % (SeedGenerator.seedInt() ^ 0x5404debf);
        switch (i) {
            case 1:
                View view = (View) args[0];
                // A click while the activity is active does nothing.
                if (this.confirmActivity.isActive()) {
                    return null;
                }
                ExportDataConfirmActivity.dispatchStatic(21795,this.confirmActivity);
                return null;
            default:
                return super.dispatch(i, args);
        }
    }

    @Override
    public Object dispatch(int eventType, Object... args) {
        return handleEvent(eventType, args);
    }
}
