/*
 * On a dialog click, clears SdCardAccessDialog's confirmDialog reference and finishes the activity
 * returned by its getActivity(), using the same runtime-reduced dispatch as the other listeners.
 */
package app.backup;

import android.content.DialogInterface;

public class FinishOnClickListener3 implements DialogInterface.OnClickListener {

	public final SdCardAccessDialog activity;

	public FinishOnClickListener3(SdCardAccessDialog activity) {
		this.activity = activity;
	}

	private Object dispatchClick(int method, Object ... params) {
		// The call code is reduced by a runtime value to select the handler.
		switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3698:
				DialogInterface dialog = (DialogInterface)params[0];
				int button = ((Integer)params[1]).intValue();

				activity.confirmDialog = null;
				// With no break, control falls into default, which only breaks, so the method
				// still returns null.
				activity.getActivity().finish();
			default:
				break;
		}
		return null;
	}

	public Object invoke(int method, Object ... params) {
		return dispatchClick(method, params);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatchClick(529244, dialog, which);
	}
}
