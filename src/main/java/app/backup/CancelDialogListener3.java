/*
 * Closes the owning activity when its dialog is cancelled: onCancel hands the dialog to
 * handleDialog, which dismisses it and finishes the activity when the seeded remainder matches its
 * one case.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class CancelDialogListener3 implements DialogInterface.OnCancelListener {

	public final UseConcentActivity activity;

	public CancelDialogListener3(UseConcentActivity activity) {
		this.activity = activity;
	}

	private Object handleDialog(int opCode, Object... args) {
		// Any other remainder does nothing, and every path returns null.
		switch (opCode % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3681: {
				DialogInterface dlgInterface = (DialogInterface) args[0];
				dlgInterface.dismiss();
				activity.finish();
				break;
			}
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return handleDialog(opCode, args);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		handleDialog(149967, dialog);
	}

}
