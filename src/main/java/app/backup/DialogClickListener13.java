/*
 * Handles a dialog button click for a DirectDataTransferPrepareActivity by logging one built
 * message under a built tag. onClick forwards through handleDialogClick with a fixed code, and the
 * remainder against a runtime value selects the single case.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DialogClickListener13 implements DialogInterface.OnClickListener {

	public final DirectDataTransferPrepareActivity activity;

	public DialogClickListener13(DirectDataTransferPrepareActivity t) {
		super();
		this.activity = t;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// dialog and which travel as params[0] and params[1]; which is boxed to an Integer and
		// unboxed again in the case.
		handleDialogClick(9116, dialog, which);
	}

	private Object handleDialogClick(int code, Object... params) {

		// The remainder against a constant mixed with SeedGenerator.seedInt() decides whether case
		// 3698 runs; any other remainder returns null without logging.
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 3698: {
			DialogInterface dialog = (DialogInterface) params[0];
			int which = (Integer) params[1];
			short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x69ca);
			short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x3b96);
			int[] tagChars = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagPos = 0;
			while (tagReader.hasMore()) {
				int ch = tagReader.nextChar();
				CodeTable table = CodeTable.forKey(ch);
				// Each tag character is mapped out through its CodeTable, shifted by tagKey,
				// tagStep and its position, then mapped back in.
				tagChars[tagPos] = table.mapIn(tagKey + tagPos + table.mapOut(ch) + tagStep);
				tagPos++;
			}
			String logTag = new String(tagChars, 0, tagPos);
			short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6f1e);
			int[] messageChars = new int["".length()];
			CharReader messageReader = new CharReader("");
			int messagePos = 0;
			while (messageReader.hasMore()) {
				int ch = messageReader.nextChar();
				CodeTable table = CodeTable.forKey(ch);
				messageChars[messagePos] = table.mapIn(table.mapOut(ch) - (messageKey ^ messagePos));
				messagePos++;
			}
			String message = new String(messageChars, 0, messagePos);
			// The same message is logged twice, at trace and then at fine level.
			AppLog.trace(logTag, message);
			AppLog.fine(logTag, message);
			break;
		}
		}
		return null;
	}

	public Object dispatch(int code, Object... params) {
		return handleDialogClick(code, params);
	}
	
}
