/*
 * Click handler for the menu screen, layered on PermissionCheckClickListener: a command reducing
 * to 1 passes the clicked View to MenuActivity.onFifthItemClick, and every other remainder goes to
 * the parent's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuActivity;

public class MenuActionHandler extends PermissionCheckClickListener {
    public final MenuActivity menuActivity;

    public MenuActionHandler(MenuActivity activity, ActivityBase baseActivity) {
        super(baseActivity);
        this.menuActivity = activity;
    }

    @Override
    public Object dispatch(int messageId, Object... values) {
        int command = messageId % (0x5404debf ^ (SeedGenerator.seedInt()));
        switch (command) {
        case 1:
            View view = (View)(values[0]);
            this.menuActivity.onFifthItemClick(view);
            break;
        // Passes the reduced command, not the original messageId, to the parent.
        default: return super.dispatch(command, values);
        }
        return null;
    }
}
