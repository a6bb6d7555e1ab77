/*
 * Dialog cancel listener that routes onCancel through a coded switch whose matching case clears
 * the activity's damagedDialog reference.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuCancelListener implements DialogInterface.OnCancelListener {
	
	public final MenuSelectActivity activity;

	public MenuCancelListener(MenuSelectActivity activity) {
		this.activity = activity;
	}

	// Routes a call by its code; the divisor depends on DispatchKey.key()
	private Object handle(int code, Object... args) {
		switch (code % (0x5404debf ^ DispatchKey.key())) {
			case 3681:
				{
					DialogInterface dialog = (DialogInterface) args[0];
					// Only the activity field changes; the cancelled dialog object itself is not
					// touched.
					activity.damagedDialog = null;
					return null;
				}
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// This fixed code reaches the clearing case only when its remainder by the key-dependent
		// divisor is 3681.
		handle(464211, dialog);
	}
}
