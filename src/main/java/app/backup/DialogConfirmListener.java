/*
 * A dialog click listener that turns each click into the dispatch code 25370. Under the runtime
 * selector, only code 3698 does anything: it decodes one message and logs it at trace level and at
 * fine level under the same tag. Every path returns null.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener {

	public final Notifier owner;

	public DialogConfirmListener(Notifier owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dialog and button index are boxed into the argument array, and the result is discarded.
		handleDialogClick(25370, dialog, which);
	}
	
	private Object handleDialogClick(int what, Object... arg) {
		switch (what % (SeedGenerator.seedInt() ^ 0x5404debf)) {
		case 3698: {
			DialogInterface dialog = (DialogInterface) arg[0];
			int which = (Integer) arg[1];
			String tag = ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x5e96));
			short first = (short) (KeyStream.getCachedInt() ^ 0xffffb751);
			short second = (short) (KeyStream.getCachedInt() ^ 0xffffd027);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				// The shift subtracts the first key plus the position, then adds the second key.
				codes[index] = mapper.fromValue(mapper.toValue(ch) - (first + index) + second);
				index++;
			}
			String message = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// The same message is logged again at a second level, with no work done between the
			// two calls.
			AppLog.fine(tag, message);
		} return null;

		default:
			return null;
		}
	}

	public Object dispatch(int what, Object... arg) {
		return handleDialogClick(what, arg);
	}
}
