/*
 * Click handler for the menu-select screen, built on a permission-checking listener base. dispatch
 * reduces the incoming id modulo a divisor derived from a key. Case 1 reads a flag from the
 * activity and, depending on it, either logs a message or triggers another activity member. Other
 * reduced values are handed to the parent.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuSelectHandler extends PermissionCheckClickListener {
	/**
	 * Activity whose members case 1 reads and triggers.
	 */
	public final MenuSelectActivity menuActivity;

	public MenuSelectHandler(MenuSelectActivity activity,
                             ActivityBase base) {
		super(base);
		menuActivity = activity;
	}

	// Operation 1 handles a click; every other operation goes to the parent class.
	@Override
	public Object dispatch(int id, Object... args) {
		// Only the remainder is used from here on, and the parent receives that remainder, not the
		// original id; a negative id gives a non-positive remainder and reaches default.
		int operation = id % (0x5404debf ^ DispatchKey.get());
		switch (operation) {
			case 1: {
				View view = (View) args[0];
				// Unboxing throws NullPointerException if the accessor returns null.
				if (!(Boolean) MenuSelectActivity.accessField(5644, menuActivity)) {
					short tagKey = (short) (OffsetKey.get() ^ 0xffffa366);
					short tagBase = (short) (OffsetKey.get() ^ 0xffffc0b2);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int codePoint = tagReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Each tag character is value - (tagKey + position) + tagBase; the message
						// below drops the base term.
						tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength) + tagBase);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short messageKey = (short) (MaskKey.get() ^ 0x4de9);
					int[] messageChars = new int["".length()];
					CodePointReader messageReader = new CodePointReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int codePoint = messageReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageLength));
						messageLength++;
					}
					AppLog.fine(tag, new String(messageChars, 0, messageLength));
				} else {
					// Called only for its side effect; any result is discarded and the case still
					// returns null.
					MenuSelectActivity.accessField(130259, menuActivity);
				}
				return null;
			}
			default:
				return super.dispatch(operation, args);
		}
	}
}
