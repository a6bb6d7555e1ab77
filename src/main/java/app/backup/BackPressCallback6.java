/*
 * Sends system back presses to a DialogBase. handleOnBackPressed passes a fixed code into a
 * runtime-reduced dispatcher whose only handler asks the dialog a yes/no question. When the answer
 * is false, it notifies the dialog's cancel listener and then invokes a second dialog action.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback6 extends OnBackPressedCallback {

	public final DialogBase dialog;

	/**
	 * The enabled flag goes to OnBackPressedCallback and decides whether this callback receives
	 * back events at all.
	 */
	public BackPressCallback6(DialogBase dialog, boolean enabled) {
		super(enabled);
		this.dialog = dialog;
	}

	@Override
	public void handleOnBackPressed() {
		dispatchBack(184216);
	}

	private Object dispatchBack(int method, Object ... params) {
		// The call code is reduced by a runtime value to select the handler.
		switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 4:
				String logTag = BackupUtils.decodeText("", (short)(KeyStream.getCachedInt() ^ 0xffff8ed9));
				short messageKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe11e);
				int[] codes = new int["".length()];
				TextCursor cursor = new TextCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Glyph glyph = Glyph.forChar(ch);
					int code = glyph.toCode(ch);
					short[] table = KeyTable.values;
					codes[length] = glyph.fromCode(code - (table[length % table.length] ^ messageKey + length));
					length++;
				}
				String logMessage = new String(codes, 0, length);
				AppLog.trace(logTag, logMessage);

				// The answer is unboxed, so null throws NullPointerException; only a false answer
				// triggers the cancel path.
				if (!(Boolean)dialog.invoke(37928)) {
					if (dialog.cancelListener != null) {
						// The listener receives null in place of a DialogInterface and is told
						// before the second dialog action runs.
						dialog.cancelListener.onCancel(null);
					}
					dialog.invoke(363007);
				}

				AppLog.fine(logTag, logMessage);
				return null;
			default:
				break;
		}
		return null;
	}

	public Object invoke(int method, Object ... params) {
		return dispatchBack(method, params);
	}
}
