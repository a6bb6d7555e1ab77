/*
 * Handles menu clicks by code: a code that reduces to 1 passes the clicked view to the menu
 * activity's first-item handler. Every other reduced code goes to the superclass dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuActivity;

public class MenuActionDispatcher extends PermissionCheckClickListener {
	public final MenuActivity menuActivity;

	public MenuActionDispatcher(MenuActivity menuActivity, ActivityBase activityBase) {
		super(activityBase);
		this.menuActivity = menuActivity;
	}

	private Object dispatchMenuAction(int actionType, Object... args) {
		int code = actionType % (0x5404debf ^ SeedGenerator.seedInt());
		switch(code) {
		case 1:
			View view = (View)args[0];
			menuActivity.onFirstItemClick(view);
			return null;
		}
		// Passes the reduced code, not the original actionType, so the superclass sees the already
		// reduced value.
		return super.dispatch(code, args);
	}

	@Override
	public Object dispatch(int actionType, Object... args) {
		return dispatchMenuAction(actionType, args);
	}
}
