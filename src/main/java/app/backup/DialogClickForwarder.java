/*
 * Dialog click listener that forwards a click to the listener held by its AlertDialogHelper. It
 * forwards only while that helper's dialog is showing and the listener is non-null. onClick and
 * invoke both go through handleClick, which picks a case from a selector reduced modulo a
 * runtime-computed value. The forwarding case writes a trace log before the call and a fine log
 * after it, using the same tag and message.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogClickForwarder implements DialogInterface.OnClickListener {

	public final AlertDialogHelper host;

	public DialogClickForwarder(AlertDialogHelper host) {
		this.host = host;
	}

	private Object handleClick(int n, Object... args) {
		switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3698: {
				DialogInterface dialog = (DialogInterface) args[0];
				int which = (Integer) args[1];
				// The tag and message are built at run time from key values and only label the two
				// log calls.
				String TAG = CodecUtils.decryptString("", (short) (MersenneTwister.nextSeedInt() ^ 0x26c7), (short) (MersenneTwister.nextSeedInt() ^ 0x4624));
				short shift = (short) (KeyStream.getCachedInt() ^ 0xffff9b92);
				// The buffer is sized by the input length, and the loop writes one slot per
				// character read, so i never passes it.
				int[] out = new int["".length()];
				CharReader reader = new CharReader("");
				int i = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					out[i] = table.mapOut(table.mapIn(ch) - (shift ^ i));
					i++;
				}
				String message = new String(out, 0, i);
				AppLog.trace(TAG, message);
				// This skips forwarding for a dismissed or missing dialog and for a null listener.
				// The listener is fetched twice, once to test it and once to call it.
				if (host.dialog != null && host.dialog.isShowing() && (DialogInterface.OnClickListener) AlertDialogHelper.getListener(243835, host) != null) {
					((DialogInterface.OnClickListener) AlertDialogHelper.getListener(243835, host)).onClick(dialog, which);
				}
				AppLog.fine(TAG, message);
				return null;
			}
			default:
				// Any other selector result does nothing.
				return null;
		}
	}

	public Object invoke(int n, Object... args) {
		return handleClick(n, args);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handleClick(372122, dialog, which);
	}
}
