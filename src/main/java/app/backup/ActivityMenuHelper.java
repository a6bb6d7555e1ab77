/*
 * Routes an integer token to a menu click action. dispatch passes it to handleClick, which reduces
 * it modulo a seed-derived value. Remainder 1 sends the first argument, cast to a View, to
 * MenuSelectActivity.accessField together with the stored activity, and every other remainder goes
 * to the parent listener's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class ActivityMenuHelper extends PermissionCheckClickListener {

    public final MenuSelectActivity menuActivity;

    public ActivityMenuHelper(MenuSelectActivity activity, ActivityBase base) {
        super(base);
        menuActivity = activity;
    }

    private Object handleClick(int token, Object... objs) {
        int index = token % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1:
               MenuSelectActivity.accessField(455341 , menuActivity , (View)objs[0]);
               break;
            default:
                return super.dispatch(index, objs);
        }
        return null;
    }

    @Override
    public Object dispatch(int token, Object... objs) {
        return handleClick(token , objs);
    }
}
