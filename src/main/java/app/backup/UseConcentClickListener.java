/*
 * Handles a dialog button click for a UseConcentActivity. The click goes through a private
 * dispatcher that writes a trace entry and then a fine entry with one tag and message; it does not
 * act on the dialog or the activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class UseConcentClickListener implements android.content.DialogInterface.OnClickListener {
	public final UseConcentActivity activity;
	
	public UseConcentClickListener(UseConcentActivity activity) {
		super();
		this.activity = activity;
	}

	private Object dispatchEvent(int action, Object... args) {
		switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3698: {
				// Expects the dialog and the clicked button index in the order onClick passes
				// them. The index is unboxed, so it must be a non-null Integer.
				DialogInterface dialog = (DialogInterface) args[0];
				((Integer) args[1]).intValue();
				String tag = KeyCodec.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffa25d),
						(short) (PcgRandom.getSeedInt() ^ 0xffffceb3));
				short key = (short) (DecoyUtils.getCoordSum() ^ 0x2dc8);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					// Subtracts the key XORed with the position from each code.
					codes[count] = codec.fromCode(code - (key ^ count));
					count++;
				}
				String message = new String(codes, 0, count);
				AppLog.trace(tag, message);
				AppLog.fine(tag, message);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int action, Object... args) {
		return dispatchEvent(action, args);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatchEvent(442556, dialog, which);
	}
}
