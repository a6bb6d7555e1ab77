/*
 * Click handler for an auto-export selection screen. On its one handled id it logs, asks the
 * activity through a static call whether it may finish, runs a second activity step and closes the
 * activity. Other ids go to PermissionCheckClickListener.dispatch after the same modulo reduction.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;

public class ExportSelectFinisher extends PermissionCheckClickListener {
    /**
     * The activity that is checked and closed on a click.
     */
    public final AutoExportSelectActivity activity;

    public ExportSelectFinisher(AutoExportSelectActivity activity, ActivityBase utils) {
        super(utils);
        this.activity = activity;
    }

    // Dispatches a call by its id; unknown ids go to the base class
    private Object handle(int methodId, Object... args) {
        int caseId = methodId % (0x5404debf ^ SeedRegistry.seed());
        switch (caseId) {
            case 1:
                {
                    View view = (View) args[0];
                    String tag = TagDecoder.decode("", (short) (SeedPool.seed() ^ 0xffffd2e1));
                    String message = MessageDecoder.decode("",
                            (short) (SeedBank.seed() ^ 0x6d98));
                    AppLog.trace(tag, message);
                    // Only when this static check returns true are the second step and finish run;
                    // the same message is logged before and after.
                    if ((Boolean) AutoExportSelectActivity.dispatchStatic(363112, activity)) {
                        AutoExportSelectActivity.dispatchStatic(27197, activity);
                        activity.finish();
                    }
                    AppLog.fine(tag, message);
                    return null;
                }
            default:
                // Forwards the reduced id, not the original one, to the base class.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
