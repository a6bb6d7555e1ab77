/*
 * Routes a click on the export-confirm screen to ExportDataConfirmActivity.handleClick and hands
 * any other reduced selector to the PermissionCheckClickListener superclass.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportDataConfirmDelegate extends PermissionCheckClickListener {
    public final ExportDataConfirmActivity activity;

    public ExportDataConfirmDelegate(ExportDataConfirmActivity activity, ActivityBase base) {
        super(base);
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            case 1:
                {
                    View view = (View) args[0];
                    activity.handleClick();
                    return null;
                }
            default:
                // The already reduced selector is passed up, so the superclass receives the
                // remainder rather than the original value.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
