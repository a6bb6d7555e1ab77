/*
 * Closes the host activity when a dialog is cancelled: onCancel forwards to handle, which clears
 * the fragment's confirmDialog reference and then finishes the fragment's activity.
 */
package app.backup;

import android.content.DialogInterface;

public class CancelFinishListener implements DialogInterface.OnCancelListener {
	public final SdCardAccessDialog fragment;

	public CancelFinishListener(SdCardAccessDialog fragment) {
		this.fragment = fragment;
	}

	// Runs the work selected by the given code.
	private Object handle(int code, Object... args) {
		// Work runs only when the code's remainder, modulo a divisor derived from
		// KeyRegister.current(), equals 3681; any other remainder returns null and does nothing.
		switch (code % (0x5404debf ^ KeyRegister.current())) {
			case 3681:
				{
					DialogInterface dialog = (DialogInterface) args[0];
					fragment.confirmDialog = null;
					fragment.getActivity().finish();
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
		handle(328761, dialog);
	}
}
