/*
 * Clears the host fragment's confirmDialog reference when a dialog button is clicked, logging
 * before and after. onClick passes the dialog and button into a runtime-reduced dispatcher, and
 * only the handler reached by that code does the work.
 */
package app.backup;

import android.content.DialogInterface;

public class DismissOnClickListener implements DialogInterface.OnClickListener {

	public final ExportSettingFragment host;
	
	public DismissOnClickListener(ExportSettingFragment host) {
		this.host = host;
	}
	
	private Object dispatchClick(int method, Object ... params) {
		// The call code is reduced by a runtime value to select the handler.
		switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3698:
				DialogInterface dialog = (DialogInterface)params[0];
				// Expects a boxed Integer at params[1], as onClick supplies; the dialog and button
				// values are read but not used further.
				int button = ((Integer)params[1]).intValue();

				String logTag = ReflectUtil.decodeKey("", (short)(RandomSeeds.randomInt() ^ 0x5bcc));
				String logMessage = CryptoUtil.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffd7c8));
				AppLog.trace(logTag, logMessage);

				// Only drops the reference; it does not dismiss the dialog itself.
				host.confirmDialog = null;
				AppLog.fine(logTag, logMessage);
				return null;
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
		dispatchClick(68714, dialog, which);
	}
}
