/*
 * Handles clicks for MenuActivity on top of PermissionCheckClickListener by routing numbered
 * commands. One remainder forwards the clicked View to the activity's onThirdItemClick, and every
 * other remainder goes to the superclass dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuActivity;

/**
 * MenuActivity処理クラス
 *
 */
public class MenuActivityPresenter extends PermissionCheckClickListener {

    /** MenuActivity */
    public final MenuActivity menuActivity;

    /**
     * コンストラクタ.
     */
    public MenuActivityPresenter(MenuActivity menuActivity, ActivityBase activityBase) {
        super(activityBase);
        this.menuActivity = menuActivity;
    }

    private Object handleMenuView(int cmd, Object... args) {
        int index = cmd % (0x5404debf ^ SeedGenerator.seed());
        // args[0] must be a View. For every other remainder, the reduced index rather than the raw
        // command is passed up to the superclass.
        if (index == 1) {
            View v = (View) args[0];
            this.menuActivity.onThirdItemClick(v);
            return null;
        } else {
            return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int command, Object... a) {
        return handleMenuView(command, a);
    }
}
