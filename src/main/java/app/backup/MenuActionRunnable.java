/*
 * Runnable that acts on its MenuSelectActivity when run. On API 33 and later it goes through the
 * activity's dispatched field access. On earlier versions it shows the stored message as a dialog.
 */
package app.backup;

import android.os.Build;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuActionRunnable implements Runnable {

	public final MenuSelectActivity activity;
	public final String message;

	public MenuActionRunnable(MenuSelectActivity container, String str) {
		this.activity = container;
		this.message = str;
	}

	private Object runAction(int action, Object... extras) {
		switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 0x11d8:
				// The version check picks the path: only pre-33 devices call showDialogMessage
				// with the message, false and a null argument.
				if (Build.VERSION.SDK_INT >= 33) {
					MenuSelectActivity.accessField(189756, activity);
				} else {
					activity.showDialogMessage(message, false, null);
				}
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int action, Object... extras) {
		return runAction(action, extras);
	}

	@Override
	public void run() {
		runAction(156272);
	}
}
