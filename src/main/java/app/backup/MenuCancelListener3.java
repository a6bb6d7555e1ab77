/*
 * Dialog cancel listener that dismisses the cancelled dialog, with a trace log before the dismiss
 * and a fine log after it. onCancel and invoke both reach handleCancel, which chooses its case
 * from the argument reduced modulo a runtime value.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuCancelListener3 implements DialogInterface.OnCancelListener {

	public final MenuSelectActivity activity;

	private Object handleCancel(int n, Object... objects) {
		switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3681: {
				DialogInterface dialog = (DialogInterface) objects[0];
				// Each string is built character by character. CodeTable.forCode picks a mapping
				// for the character, the mapped value is shifted down by a key-derived amount, and
				// the result is mapped back.
				short shift = (short) (KeyStream.getCachedInt() ^ 0xffffcff6);
				int[] out = new int["".length()];
				CharReader reader = new CharReader("");
				int i = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					// Offset here is shift ^ i, so it changes with each position.
					out[i] = table.mapOut(table.mapIn(ch) - (shift ^ i));
					i++;
				}
				String TAG = new String(out, 0, i);
				short shift2 = (short) (SplitMixRandom.nextInt() ^ 0x3b54);
				int[] out2 = new int["".length()];
				CharReader reader2 = new CharReader("");
				int j = 0;
				while (reader2.hasMore()) {
					int ch = reader2.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					int cp = table.mapIn(ch);
					short[] keyTable = ShortTable.keyTable;
					// Because + binds tighter than ^, the offset is keyTable[j % len] ^ (shift2 +
					// j). The key entry repeats every keyTable.length characters.
					out2[j] = table.mapOut(cp - (keyTable[j % keyTable.length] ^ shift2 + j));
					j++;
				}
				String message = new String(out2, 0, j);
				AppLog.trace(TAG, message);
				// The dismiss runs between the two log calls; any other selector result returns
				// null without dismissing.
				dialog.dismiss();
				AppLog.fine(TAG, message);
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(int n, Object... objects) {
		return handleCancel(n, objects);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.handleCancel(171639, dialog);
	}

	public MenuCancelListener3(MenuSelectActivity activity) {
		this.activity = activity;
	}
}
