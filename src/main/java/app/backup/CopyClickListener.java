package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuActivity;

/**
 * メニューの「アカウントコピー」ボタン。
 */
public class CopyClickListener extends PermissionCheckClickListener {

    public final MenuActivity menuActivity;

    public CopyClickListener(MenuActivity menuActivity, ActivityBase activityBase) {
        super(activityBase);
        this.menuActivity = menuActivity;
    }

    @Override
    public Object dispatch(int command, Object... args) {
        int index = command % (0x5404debf ^ SeedGenerator.seedInt());
        if (index == 1) {
            menuActivity.onFourthItemClick((View) args[0]);
            return null;
        }
        return super.dispatch(index, args);
    }
}
