/*
 * Dialog listener that closes its activity: any button press clears the activity's warningDialog
 * reference and calls finish(), routed through dispatch.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class FinishOnClickListener2 implements DialogInterface.OnClickListener {
	public final ActivityBase activity;

	public FinishOnClickListener2(ActivityBase activity)
	{
		this.activity = activity;
	}

	public Object dispatch(int messageId, Object... values) {
		int command = messageId % (0x5404debf ^ (SeedGenerator.seedInt()));
        switch (command) {
        case 3698:
        	DialogInterface dialog = (DialogInterface)(values[0]);
			int which = (Integer)(values[1]);
			// Cleared before finish() so that the activity no longer refers to the dialog that was
			// clicked.
			this.activity.warningDialog = null;
			this.activity.finish();
            break;
        default:break;
        }
		return null;
    }

	@Override
	/**
	 * ダイアログのボタンがタップされた際に行う処理
	 * Activityを閉じる。
	 */
	public void onClick(DialogInterface dialog, int which)
	{
		// dialog and which are unpacked but do not change the outcome; every button behaves the
		// same.
		dispatch(3698, dialog, which);
	}
}
