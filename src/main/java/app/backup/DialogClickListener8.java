/*
 * Forwards a dialog button press to a listener held by an AlertDialogHelper and logs around it.
 * Each click rebuilds a tag and a message from code points and logs them at trace level. It then
 * forwards the click only while the helper's dialog exists and is showing, and logs the pair again
 * at fine level.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogClickListener8 implements DialogInterface.OnClickListener {

	public final AlertDialogHelper presenter;

	public DialogClickListener8(AlertDialogHelper presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		short tagKey = (short) (DispatchKey.get() ^ 0xffffd7e6);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			short[] table = DecodeTable.keys;
			// + binds tighter than ^, so the offset subtracted is table[position % table.length]
			// XOR (tagKey + position); the index wraps, so text longer than the table reuses it.
			tagChars[tagLength] = codec.encode(value - (table[tagLength % table.length] ^ tagKey + tagLength));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		short messageKey = (short) (ShiftKey.get() ^ 0xffffc398);
		int[] messageChars = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			short[] table = DecodeTable.keys;
			// Here the table entry is XORed with (2*messageKey + position) and the result is added
			// to value.
			messageChars[messageLength] = codec.encode((table[messageLength % table.length] ^ messageKey + messageKey + messageLength) + value);
			messageLength++;
		}
		String message = new String(messageChars, 0, messageLength);
		AppLog.trace(tag, message);
		// Short-circuit order skips the listener lookup when there is no dialog or it is hidden;
		// the listener is fetched again for the call itself.
		if (presenter.dialog != null
				&& presenter.dialog.isShowing()
				&& (DialogInterface.OnClickListener) AlertDialogHelper.accessMember(227582, presenter) != null) {
			((DialogInterface.OnClickListener) AlertDialogHelper.accessMember(227582, presenter)).onClick(dialog, which);
		}
		AppLog.fine(tag, message);
	}
}
