/*
 * Clears the owner's confirmDialog reference when the dialog is cancelled. onCancel forwards a
 * fixed opcode through handleCancel, which reduces it to a selector, and invoke exposes the same
 * routing to other callers.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * OnCancelListener実装。
 */
public class ActivityCancelListener implements DialogInterface.OnCancelListener {
	public final ActivityBase owner;

	public ActivityCancelListener(ActivityBase owner) {
		this.owner = owner;
	}

	private Object handleCancel(int opcode, Object... payload) {
		// The divisor comes from SeedGenerator.seedInt(), so the selector reached depends on it;
		// selectors other than 3681 do nothing and return null.
		int selector = opcode % (0x5404debf ^ SeedGenerator.seedInt());
		switch (selector) {
		case 3681:
			DialogInterface dialog = (DialogInterface) payload[0];
			this.owner.confirmDialog = null;
			break;
		}
		return null;
	}

	public Object invoke(int op, Object... params) {
		return this.handleCancel(op, params);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.handleCancel(155385, dialog);
	}
}
