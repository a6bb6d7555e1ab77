/*
 * Click listener for rows of an ImportSelectAdapter. It reads the row index from the clicked
 * view's ListItemViews tag and maps it through the adapter's Integer list to a sequence number.
 * That number is then passed to the adapter's MethodDispatcher. onClick and invoke share
 * handleItemClick, whose selector is reduced modulo a runtime-computed value.
 */
package app.backup;

import android.view.View;

import java.util.List;

public class ItemClickListener implements View.OnClickListener {

	private Object handleItemClick(int num, Object... args) {

		switch (num % (0x5404debf ^ SeedGenerator.seedInt())) {

			case 3700: {
				View v = (View) args[0];
				short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa595);
				int[] out = new int["".length()];
				CharReader reader = new CharReader("");
				int i = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					int cp = table.mapIn(ch);
					short[] keyTable = ShortTable.keyTable;
					out[i] = table.mapOut(cp - (keyTable[i % keyTable.length] ^ shift + i));
					i++;
				}
				String TAG = new String(out, 0, i);
				String message = CodecUtils.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x3a5d));
				AppLog.trace(TAG, message);
				// The tag must be a ListItemViews; holder.state indexes seqList, so a state
				// outside the list's range throws IndexOutOfBoundsException.
				ListItemViews holder = (ListItemViews) v.getTag();
				List<Integer> seqList = (List<Integer>) ImportSelectAdapter.readField(97529, owner);
				int seqNum = seqList.get(holder.state);
				((MethodDispatcher) ImportSelectAdapter.readField(205888, owner)).invoke(292940, seqNum);
				AppLog.fine(TAG, message);
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(int num, Object... args) {
		return handleItemClick(num, args);
	}

	@Override
	public void onClick(View v) {
		handleItemClick(41626, v);
	}
	/**
	 * Set once in the constructor and read only in the click case, so it must be non-null before
	 * any click arrives.
	 */
	public final ImportSelectAdapter owner;

	public ItemClickListener(ImportSelectAdapter owner) {
		this.owner = owner;
	}
}
