/*
 * A click listener built on PermissionCheckClickListener. One operation hands the clicked view to
 * MenuSelectActivity through its static accessField, and every other operation goes to the
 * superclass dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuSelectAction extends PermissionCheckClickListener
{
    public final MenuSelectActivity activity;

    /**
     * The MenuSelectActivity receives clicked views, and activityBase is handed to the superclass.
     */
    public MenuSelectAction(MenuSelectActivity activity, final ActivityBase activityBase) {
        super(activityBase);
        this.activity = activity;
    }

    private Object dispatchAction(int methodId, Object... args) {
        Object result = null;
        // The id is reduced once here, and the reduced value is the one passed to super.dispatch
        // in the default case.
        int opId = methodId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (opId)
        {
        case 1:
            // Forwards the clicked view to the activity.
            MenuSelectActivity.accessField(233204, activity, (View)args[0]);
            break;
        
        default:
            result = super.dispatch(opId,args);
            break;
        }
        return result;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchAction(methodId, args);
    }
}
