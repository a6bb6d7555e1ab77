/*
 * Handles cancellation of a dialog owned by an ExportSettingFragment: onCancel forwards to handle,
 * which clears the fragment's confirmDialog reference between a trace log and a fine log that
 * share one tag and message, and leaves the activity running.
 */
package app.backup;

import android.content.DialogInterface;

public class CancelResetListener implements DialogInterface.OnCancelListener {
	public final ExportSettingFragment holder;

	public CancelResetListener(ExportSettingFragment holder) {
		this.holder = holder;
	}

	// Runs the work selected by the given code.
	private Object handle(int code, Object... args) {
		// Only a remainder of 3681 against the key-derived divisor selects the work; other codes
		// return null without touching the fragment.
		switch (code % (0x5404debf ^ KeyRegister.current())) {
			case 3681:
				{
					DialogInterface dialog = (DialogInterface) args[0];
					String tag = StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x1e03));
					String state = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x327));
					AppLog.trace(tag, state);
					holder.confirmDialog = null;
					AppLog.fine(tag, state);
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
		handle(458793, dialog);
	}
}
