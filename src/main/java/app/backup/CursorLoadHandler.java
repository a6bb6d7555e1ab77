/*
 * Fills a LinearLayout of the ExportHistoryList presenter with rows from a content-provider
 * cursor, a few rows per Handler message. Each message re-queries DataProvider.GROUP_URI and jumps
 * to the presenter's current start position. It hands at most two rows to the presenter's per-row
 * routine, then posts another empty message to the presenter's handler until the start position
 * reaches the end position. All progress lives in presenter members read through
 * ExportHistoryList.accessMember, so messages must be processed in order on one handler.
 */
package app.backup;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class CursorLoadHandler extends Handler {

	/** プレゼンター */
	public final ExportHistoryList presenter;

	public CursorLoadHandler(ExportHistoryList m) {
		this.presenter = m;
	}

	private Object loadCursorItems(int command, Object... a) {
		// Only one remainder of the reduced command does the work. Every other command is ignored
		// and returns null.
		if (command % (0x5404debf ^ SeedGenerator.seed()) == 2) {
			Message msg = (Message) a[0];

			// Rebuilds the log tag by shifting each code point back by the key XOR its position.
			// The message below is rebuilt in the same way, but it also mixes in KeyTable.values,
			// cycled by position.
			short tagKey = (short) (OffsetRegister.currentOffset() ^ 0xfffffe03);
			int[] tagChars = new int["".length()];
			CodePointIterator tagIterator = new CodePointIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext()) {
				int codePoint = tagIterator.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey ^ tagLength));
				tagLength++;
			}
			String tag = new String(tagChars, 0, tagLength);

			short messageKey = (short) (SeedGenerator.seed() ^ 0xffffefdc);
			int[] messageChars = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				short[] table = KeyTable.values;
				messageChars[messageLength] = mapper.fromValue(value - (table[messageLength % table.length] ^ (messageKey + messageLength)));
				messageLength++;
			}
			String message = new String(messageChars, 0, messageLength);

			AppLog.trace(tag, message);
			// The selection and sort order are rebuilt from encoded strings with keys read from
			// the mask and shift registers at call time. A null cursor skips every row and the
			// rescheduling step, so loading stops silently.
			Cursor cursor = presenter.context.getContentResolver().query(DataProvider.GROUP_URI,
					null, CodecUtils.decryptWithKey("", (short) (MaskRegister.currentMask() ^ 0x23a3)), null,
					TextDecoder.decodeWithShift("", (short) (ShiftRegister.currentShift() ^ 0xffffb7e1),
							(short) (ShiftRegister.currentShift() ^ 0xffff9a7e)));
			if (cursor != null) {
				cursor.moveToFirst();
				// The first move only validates the cursor. The real starting row is the presenter
				// member that the loop below also uses as its start index.
				cursor.moveToPosition((Integer) ExportHistoryList.accessMember(81295, presenter));
				// カーソルを開始位置から終了位置までループ
				int index;
				// tempIndex keeps the start value seen on entry, so the break test can tell how
				// far that member has moved during this message.
				final int tempIndex = index = (Integer) ExportHistoryList.accessMember(81295, presenter);
				for (; index < ((Integer) ExportHistoryList.accessMember(292599, presenter)).intValue(); index++) {
					ExportHistoryList m = presenter;
					// Passes the inflater, the target layout and the cursor, now on the current
					// row, to the presenter's per-row routine. The Integer member read on the next
					// line is unboxed and its value discarded.
					ExportHistoryList.accessMember(70491, m, (LayoutInflater) ExportHistoryList.accessMember(308854, m),
							(LinearLayout) ExportHistoryList.accessMember(493067, presenter), cursor);
					((Integer) ExportHistoryList.accessMember(146312, presenter)).intValue();
					// 1回のメッセージで処理するのは2件まで
					if (cursor.moveToNext() == false
							|| 2 == ((Integer) ExportHistoryList.accessMember(81295, presenter)).intValue() - tempIndex) {
						break;
					}
				}
				// Compares the start member again with the end bound. A mismatch sends message 0,
				// and handleMessage runs the next batch on a fresh query.
				if (((Integer) ExportHistoryList.accessMember(81295, presenter)).intValue()
						!= ((Integer) ExportHistoryList.accessMember(292599, presenter)).intValue()) {
					// 終了位置に達していなければ続きを次のメッセージで処理する
					((Handler) ExportHistoryList.accessMember(509350, presenter)).sendEmptyMessage(0);
				}
				// The cursor is closed on every message and is never kept between batches, so each
				// batch opens its own.
				cursor.close();
			}
			AppLog.fine(tag, message);
			return null;
		} else {
			return null;
		}
	}

	public Object dispatch(int command, Object... a) {
		return loadCursorItems(command, a);
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.what is not checked, so any message sent to this handler starts a batch.
		this.loadCursorItems(465950, msg);
	}
}
