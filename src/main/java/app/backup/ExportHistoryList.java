/*
 * Builds an export history view inside a caller-supplied LinearLayout from records read through a
 * ContentResolver. Every operation goes through handleCase, which reduces an integer id modulo a
 * seed-derived divisor and switches on the result; the private wrappers, the public dispatch
 * override and the static accessMember are thin routes into it. The load case queries GROUP_URI,
 * caps the row count at MAX_ROWS, and stores the inflater, container, row count and a zero row
 * position in fields before posting message 0 to the handler, so later row building relies on that
 * stored state. One case builds a section from a cursor: a dated header, one result row per
 * configured export category, the header's combined success flag, then a divider. Log tag and
 * section strings are computed from provider values, once at class load and again inside each
 * case.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

/**
 * Extends BackupStateManager, which supplies the context and config fields read here and the
 * dispatch and staticDispatch entries; any id this class does not handle goes to the parent's
 * dispatch.
 */
public class ExportHistoryList extends BackupStateManager {
	/**
	 * Final static, so the static initializer below assigns it exactly once, at class load, before
	 * any instance exists.
	 */
	public static final String LOG_TAG;
	/**
	 * Assigned once in the static initializer, from a second key that is derived independently of
	 * the one used for LOG_TAG.
	 */
	public static final String LOG_SECTION;
	/**
	 * Set only by the load case, from its first argument, and read back through accessMember so
	 * the stored inflater can be used after loading.
	 */
	public LayoutInflater inflater;
	/**
	 * Set together with inflater during a load that gets a non-null cursor; a load whose cursor is
	 * null leaves the previous container in place.
	 */
	public LinearLayout containerLayout;

	/**
	 * Upper bound on the rows taken from the group query: a query returning 45 rows sets rowCount
	 * to 30, while one returning 12 keeps 12.
	 */
	public static final int MAX_ROWS = 30;
	/**
	 * Capped row count from the most recent load that got a non-null cursor; it stays 0 until such
	 * a load runs.
	 */
	public int rowCount = 0;
	/**
	 * Reset to 0 by every load that gets a cursor; accessMember can read it or post-increment it,
	 * so it advances one row per increment call.
	 */
	public int rowPosition = 0;
	/**
	 * The 21 codes are searched in this order by the error-detail case, which stops at the first
	 * code whose toString equals the text it was given.
	 */
	public final ErrorCode[] categories = {
		ErrorCode.ERROR_1,	ErrorCode.ERROR_2,	ErrorCode.ERROR_3,	ErrorCode.ERROR_4,
		ErrorCode.ERROR_5,	ErrorCode.ERROR_6,	ErrorCode.ERROR_7,	ErrorCode.ERROR_8,
		ErrorCode.ERROR_9,	ErrorCode.ERROR_10,	ErrorCode.ERROR_11,	ErrorCode.ERROR_12,
		ErrorCode.ERROR_13,	ErrorCode.ERROR_14,	ErrorCode.ERROR_15,	ErrorCode.ERROR_16,
		ErrorCode.ERROR_17,	ErrorCode.ERROR_18,	ErrorCode.ERROR_19,	ErrorCode.ERROR_20,
		ErrorCode.ERROR_21,	};
	/**
	 * Created during field initialization and given this, so it exists before the constructor body
	 * runs; the load case posts message 0 to it and another case removes pending message 0.
	 */
	public final Handler handler = new CursorLoadHandler(this);

	// decodes the static strings
	static {
		// tagMask equals salt XOR the constant, since (a|b)&(~a|~b) is a^b; with a=6 and b=3 that
		// gives 7 & ~2 = 5, which is 6^3.
		int salt = SaltProvider.salt();
		int tagMask = (salt | 0xd0f2d64b) & (~salt | ~-789391797);
		int key = KeyProvider.key();
		// Built only from literals, so it is the same constant every run; only key varies.
		int keyMask = ~591687654 & 0x2953351c | ~693318940 & 0x23446fe6;
		int mask = MaskProvider.mask();
		// The form ~a&b | ~b&a is XOR, so first is tagMask ^ mask truncated to its low 16 bits by
		// the short cast.
		short first = (short) (~tagMask & mask | ~mask & tagMask);
		// second combines a fresh mask call with keyMask ^ key, written in the same XOR form as
		// the line above.
		short second = (short) (MaskProvider.mask() ^ (~keyMask & key | ~key & keyMask));
		// Sized to the source length because each source character produces exactly one output
		// character.
		int[] tagChars = new int["".length()];
		CharIterator tagIter = new CharIterator("");
		int tagLength = 0;
		while (tagIter.hasNext()) {
			int c = tagIter.next();
			// The codec is chosen per character, and the same codec reads the input code and
			// writes the output, so both directions use one mapping.
			CharCodec codec = CharCodec.of(c);
			int code = codec.toCode(c);
			// This loop adds tagLength to first without using +: XOR gives the sum without carries
			// and AND shifted left gives the carries, repeated until none remain; for 5 plus 3 the
			// pair goes 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, ending at 8.
			int sum = first;
			int carry = tagLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// The position-dependent offset is subtracted first, then second is added with the
			// same carry loop, so every character moves by second minus (first plus its index).
			int value = code - sum;
			int addend = second;
			while (addend != 0) {
				int partial = value ^ addend;
				addend = (value & addend) << 1;
				value = partial;
			}
			tagChars[tagLength] = codec.fromCode(value);
			// (x&1)+(x|1) always equals x+1: for 4 it is 0+5, for 5 it is 1+5, so this only
			// advances the index by one.
			tagLength = (tagLength & 1) + (tagLength | 1);
		}
		// Built from only the filled prefix of the array, whose length equals the number of
		// characters read.
		LOG_TAG = new String(tagChars, 0, tagLength);
		int seed = SeedGenerator.seedInt();
		// 1409609987 and 0x5404f103 are the same value, so seedMask is seed XOR that constant,
		// written in the ~a&b | ~b&a form.
		int seedMask = ~1409609987 & seed | ~seed & 0x5404f103;
		int sectionSalt = SaltProvider.salt();
		// sectionKey is sectionSalt XOR seedMask, truncated to a short.
		short sectionKey = (short) ((sectionSalt | seedMask) & (~sectionSalt | ~seedMask));
		int[] sectionChars = new int["".length()];
		CharIterator sectionIter = new CharIterator("");
		int sectionLength = 0;
		while (sectionIter.hasNext()) {
			int c = sectionIter.next();
			CharCodec codec = CharCodec.of(c);
			// (k&i)+(k|i) equals k+i, so each character moves down by sectionKey plus its index;
			// for k=5 and i=3 that is 1+7=8.
			sectionChars[sectionLength] = codec.fromCode(codec.toCode(c) - ((sectionKey & sectionLength) + (sectionKey | sectionLength)));
			// Carry-loop addition of 1 to sectionLength, which both advances the write index and
			// ends as the output length.
			int carry = 1;
			while (carry != 0) {
				int partial = sectionLength ^ carry;
				carry = (sectionLength & carry) << 1;
				sectionLength = partial;
			}
		}
		LOG_SECTION = new String(sectionChars, 0, sectionLength);
	}

	// CONSTRUCTOR
	public ExportHistoryList(Context context, BackupMode mode) {
		// Only delegates to the parent; the handler field has already been built by the field
		// initializers by the time this runs.
		super(context, mode);

	}
	/**
	 * Central router. The id is reduced to a case number and each case unpacks its own arguments
	 * from args by position and cast, so a caller must pass the exact count and types that the
	 * reached case expects or a ClassCastException or ArrayIndexOutOfBoundsException follows.
	 * Cases that build rows put their value in result; the others leave it null.
	 */
	private Object handleCase(int id, Object... args) {
		Object result = null;
		// Java's % takes the sign of the dividend, so every positive id shown here yields a
		// non-negative case number; which case a given id reaches depends on the runtime seed
		// value.
		int caseId = id % (0x5404debf ^ SeedGenerator.seedInt());
		switch(caseId) {
			// Writes one column value into every GROUP_URI row the provider matches and logs how
			// many rows changed; it returns null.
			case 20: {
				short tagKey = (short) (MaskProvider.mask() ^ 0xffffd7d2);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					// Each character is shifted up by tagKey XOR its index, so the same input
					// character maps differently at each position.
					tagChars[tagLength] = codec.fromCode((tagKey ^ tagLength) + codec.toCode(c));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = TextDecoder.decodeWithPair("",
						(short)(SaltProvider.salt() ^ 0x50ea), (short)(SaltProvider.salt() ^ 0x3eac));
				// Opens the trace for this case; it is paired with the fine call at the end of the
				// case.
				AppLog.trace(tag, section);
					ContentValues values = new ContentValues();
					String column = StringDecoder.decodeWithKey("", (short)(ShiftProvider.shift() ^ 0x3956));
					short valueKey = (short) (MaskProvider.mask() ^ 0xffffbc66);
					int[] valueChars = new int["".length()];
					CharIterator valueIter = new CharIterator("");
					int valueLength = 0;
					while (valueIter.hasNext()) {
						int c = valueIter.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toCode(c);
						short[] table = KeyTable.TABLE;
						// + binds tighter than ^, so the offset is table[i % len] ^ (valueKey +
						// i); the modulo wraps the index so strings longer than the table reuse it
						// from the start.
						valueChars[valueLength] = codec.fromCode(code - (table[valueLength % table.length] ^ valueKey + valueLength));
						valueLength++;
					}
					values.put(column, new String(valueChars, 0, valueLength));
					// A null selection and null arguments let the update apply to every row the
					// provider matches under GROUP_URI; the return value is the number of rows it
					// changed.
					int updated = context.getContentResolver().update(
							DataProvider.GROUP_URI,
							values,
							null,
							null
							);

					short countKey = (short) (SaltProvider.salt() ^ 0x6928);
					int[] countChars = new int["".length()];
					CharIterator countIter = new CharIterator("");
					int countLength = 0;
					while (countIter.hasNext()) {
						int c = countIter.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toCode(c);
						short[] table = KeyTable.TABLE;
						countChars[countLength] = codec.fromCode((table[countLength % table.length] ^ countKey + countKey + countLength) + code);
						countLength++;
					}
					String countLabel = new String(countChars, 0, countLength);
					// Appends the update count to the label so the log shows how many rows were
					// written.
					AppLog.d(tag, new StringBuilder(countLabel).append(updated).toString());
				AppLog.fine(tag, section);
				break;
			}
			// Cancels a pending row-building step: any message 0 still queued on the handler is
			// dropped, so no further queued step from the last load runs.
			case 21: {
				String tag = CharDecoder.decodeWithPair("", (short)(MaskProvider.mask() ^ 0xfffff137), (short)(MaskProvider.mask() ^ 0xffffab1e));
				short sectionKey = (short) (MaskProvider.mask() ^ 0xffffaedc);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(sectionKey + sectionKey + sectionKey + sectionLength + codec.toCode(c));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					if (handler.hasMessages(0)) {
						handler.removeMessages(0);
					}
				AppLog.fine(tag, section);
				break;
			}
			// Load case. It queries GROUP_URI with a derived selection and sort order, caps the
			// count, stores state for later row building and posts message 0. It returns the
			// capped count as an Integer, or 0 when the provider returns no cursor.
			case 22: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				String tag = StringDecoder.decodeWithPair("", (short)(KeyProvider.key() ^ 0xffff86f6), (short)(KeyProvider.key() ^ 0xffff88e4));
				String section = StringCipher.decodeWithKey("", (short)(KeyProvider.key() ^ 0xffffc148));
				AppLog.trace(tag, section);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.GROUP_URI;
					String selection = TextCipher.decodeWithKey("", (short)(NoiseProvider.noise() ^ 0xfffff715));
					short sortKey = (short) (OffsetProvider.offset() ^ 0x386a);
					int[] sortChars = new int["".length()];
					CharIterator sortIter = new CharIterator("");
					int sortLength = 0;
					while (sortIter.hasNext()) {
						int c = sortIter.next();
						CharCodec codec = CharCodec.of(c);
						sortChars[sortLength] = codec.fromCode(sortKey + sortLength + codec.toCode(c));
						sortLength++;
					}
					// A null projection requests every column; the sort string is derived in the
					// loop just above this query.
					Cursor cursor = resolver.query(queryUri, null, selection, null, new String(sortChars, 0, sortLength));
					int count;
					// A null cursor returns 0 without touching the fields or the handler, so
					// rowCount, inflater and container keep their values from any earlier load.
					if (cursor == null) {
						short messageKey = (short) (MaskProvider.mask() ^ 0xffffebd3);
						int[] messageChars = new int["".length()];
						CharIterator messageIter = new CharIterator("");
						int messageLength = 0;
						while (messageIter.hasNext()) {
							int c = messageIter.next();
							CharCodec codec = CharCodec.of(c);
							messageChars[messageLength] = codec.fromCode(codec.toCode(c) - (messageKey + messageKey + messageKey + messageLength));
							messageLength++;
						}
						AppLog.i(tag, new String(messageChars, 0, messageLength));
						AppLog.fine(tag, section);
						count = 0;
					} else {
						// The return value of moveToFirst is not checked; only the count is used
						// afterwards, and an empty cursor simply gives 0.
						cursor.moveToFirst();
						count = cursor.getCount();
						// Caps the count at MAX_ROWS before storing it, so rowCount never exceeds
						// 30.
						if (count > MAX_ROWS) count = MAX_ROWS;
						rowCount = count;
						this.inflater = inflater;
						this.containerLayout = containerLayout;
						// Reset so later row building starts from the first row of this load
						// rather than where an earlier load stopped.
						rowPosition = 0;
						// Posts only when there is at least one row, so an empty result leaves
						// nothing queued on the handler.
						if (count > 0) handler.sendEmptyMessage(0);
						// The cursor is closed here; only the count and the stored inflater and
						// container remain from this query.
						cursor.close();
						String countLabel = StringUnmasker.decodeWithPair("", (short)(SaltProvider.salt() ^ 0x416), (short)(SaltProvider.salt() ^ 0x19b4));
						AppLog.d(tag, new StringBuilder(countLabel).append(count).toString());
						AppLog.fine(tag, section);
					}
				result = count;
				break;
			}
			// Turns an error code string into display text: a linear search over categories, a
			// detail lookup for the first match, then formatting into the bracketed error
			// resource.
			case 59: {
				String code = (String) args[0];
				short tagKey = (short) (OffsetProvider.offset() ^ 0x4f19);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(tagKey + tagKey + tagLength + codec.toCode(c));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = TextUnmasker.decodeWithKey("", (short)(MaskProvider.mask() ^ 0xffffbdd6));
				AppLog.trace(tag, section);
					int i = 0;
					String detail;
					while (true) {
						ErrorCode[] errorCodes = categories;
						// Reached when no category matches, including when code is null, since
						// equals(null) is false; the detail is then the empty literal.
						if (i >= errorCodes.length) {
							detail = "";
							break;
						}
						if (errorCodes[i].toString().equals(code)) {
							Context context = this.context;
							ErrorCode errorCode = categories[i];
							// The matched ErrorCode, the context and a true flag go to
							// AppCheck.dispatch under a fixed id, and the result is cast to
							// String.
							detail = (String) AppCheck.dispatch(238421, context, true, errorCode);
							break;
						}
						i++;
					}
				AppLog.fine(tag, section);
				// The detail, found or empty, is formatted into the error_code_brackets resource,
				// and that string is returned.
				result = context.getString(R.string.error_code_brackets, detail);
				break;
			}
			// Adds a label naming one format: a new TextView holding the given string resource is
			// handed with a small text-appearance style to the parent's static dispatcher, then
			// appended to the row's layoutDetail.
			case 60: {
				RelativeLayout rootLayout = (RelativeLayout) args[0];
				int messageResId = (Integer) args[1];
				String tag = TextDecoder.decodeWithKey("", (short)(SeedGenerator.seedInt() ^ 0xffff8c27));
				short sectionKey = (short) (SaltProvider.salt() ^ 0x2d3b);
				short sectionOffset = (short) (SaltProvider.salt() ^ 0xfd8);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(sectionKey + sectionLength + codec.toCode(c) - sectionOffset);
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					TextView labelView = new TextView(context);
					labelView.setText(context.getString(messageResId));
					BackupStateManager.staticDispatch(178850, labelView, context, R.style.TextAppearance_Small);
					LinearLayout detailLayout = (LinearLayout) rootLayout.findViewById(R.id.layoutDetail);
					// If the row layout has no layoutDetail view, the label is built but never
					// attached.
					if (detailLayout != null) {
						detailLayout.addView(labelView);
					}
				AppLog.fine(tag, section);
				break;
			}
			// Shows why one record failed: it reads an error code column from the cursor's current
			// row, converts it to text through handleCase under another id, and puts the text in
			// textErrorCause.
			case 61: {
				RelativeLayout rootLayout = (RelativeLayout) args[0];
				Cursor cursor = (Cursor) args[1];
				short tagKey = (short) (NoiseProvider.noise() ^ 0xffffc278);
				short tagStep = (short) (NoiseProvider.noise() ^ 0xffffa835);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode((tagLength * tagStep ^ tagKey) + codec.toCode(c));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				short sectionKey = (short) (NoiseProvider.noise() ^ 0xffffefaa);
				short sectionStep = (short) (NoiseProvider.noise() ^ 0xffffac11);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(codec.toCode(c) - (sectionLength * sectionStep ^ sectionKey));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					short columnKey = (short) (MaskProvider.mask() ^ 0xffffb680);
					short columnStep = (short) (MaskProvider.mask() ^ 0xfffff7d6);
					int[] columnChars = new int["".length()];
					CharIterator columnIter = new CharIterator("");
					int columnLength = 0;
					while (columnIter.hasNext()) {
						int c = columnIter.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toCode(c);
						short[] table = KeyTable.TABLE;
						columnChars[columnLength] = codec.fromCode((table[columnLength % table.length] ^ columnKey + columnKey + columnLength * columnStep) + code);
						columnLength++;
					}
					// Reads from whatever row the cursor is on, so callers must position it on the
					// failing row before calling.
					String errorCode = cursor.getString(cursor.getColumnIndex(new String(columnChars, 0, columnLength)));
					short labelKey = (short) (MaskProvider.mask() ^ 0xffffd47e);
					short labelStep = (short) (MaskProvider.mask() ^ 0xffffd7b9);
					int[] labelChars = new int["".length()];
					CharIterator labelIter = new CharIterator("");
					int labelLength = 0;
					while (labelIter.hasNext()) {
						int c = labelIter.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toCode(c);
						short[] table = KeyTable.TABLE;
						labelChars[labelLength] = codec.fromCode(code - (table[labelLength % table.length] ^ labelLength * labelStep + labelKey));
						labelLength++;
					}
					String label = new String(labelChars, 0, labelLength);
					AppLog.d(tag, new StringBuilder(label).append(errorCode).toString());
					// The routed case must return a String for this cast; the text is shown as-is.
					String message = (String) handleCase(103001, errorCode);
					TextView textErrorCauseView = (TextView) rootLayout.findViewById(R.id.textErrorCause);
					if (textErrorCauseView != null) {
						textErrorCauseView.setText(message);
						// The cause view is made visible only here, so rows without a failure keep
						// the layout's default visibility.
						textErrorCauseView.setVisibility(View.VISIBLE);
					}
				AppLog.fine(tag, section);
				break;
			}
			// Builds one section from the cursor's current row: a header, one result row per
			// configured category, the combined result on the header, then a divider. Order
			// matters because addView appends, so the header ends up above its rows.
			case 62: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				Cursor cursor = (Cursor) args[2];
				short tagKey = (short) (KeyProvider.key() ^ 0xffffb9ad);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey + tagKey + tagLength));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = StringCipher.decodeWithShift("", (short)(KeyProvider.key() ^ 0xffff9a52));
				AppLog.trace(tag, section);
					// セクションのレイアウト作成
					RelativeLayout rlayout = createHeader(inflater, containerLayout, cursor);

					// 各項目の処理実行と結果の取得
					short columnKey = (short) (MaskProvider.mask() ^ 0xffffe9ea);
					short columnOffset = (short) (MaskProvider.mask() ^ 0xfffff048);
					int[] columnChars = new int["".length()];
					CharIterator columnIter = new CharIterator("");
					int columnLength = 0;
					while (columnIter.hasNext()) {
						int c = columnIter.next();
						CharCodec codec = CharCodec.of(c);
						columnChars[columnLength] = codec.fromCode(columnKey + columnLength + codec.toCode(c) + columnOffset);
						columnLength++;
					}
					// The version read here is the link between this section and the per-category
					// tables; each fill case appends it to its own where clause.
					int correspondVer = cursor.getInt(cursor.getColumnIndex(new String(columnChars, 0, columnLength)));
					boolean resultSetting = true;
					// Categories come from AppCheck.filterCategories(config), and their order
					// decides the order of the rows under the header.
					for (ExportItem category : AppCheck.filterCategories(config)) {
						boolean resultCategory;
						switch (category) {
							case PHONEBOOK:
								resultCategory = fillPhonebook(inflater, containerLayout, correspondVer);
								break;
							case SP:
								resultCategory = fillSp(inflater, containerLayout, correspondVer);
								break;
							case MULTIMEDIA:
								resultCategory = fillMultimedia(inflater, containerLayout, correspondVer);
								break;
							case HISTORY:
								resultCategory = fillHistory(inflater, containerLayout, correspondVer);
								break;
							case SCHEDULE_MEMO:
								resultCategory = fillScheduleMemo(inflater, containerLayout, correspondVer);
								break;
							case RCS:
								resultCategory = fillRcs(inflater, containerLayout, correspondVer);
								break;
							// A category without a matching fill method is skipped with continue,
							// so it neither adds a row nor affects the combined result.
							default:
								continue;
						}
						// true && true && ... && trueの場合のみtrueを代入させ、他をfalseにする
						resultSetting &= resultCategory;
					}

					// Runs after every category so the header reflects the AND of all results;
					// true, false, true gives false, and a section with no handled categories
					// stays true.
					setHeaderResult(rlayout, resultSetting);
					// The divider is added last, after the header and all rows, separating this
					// section from the next one.
					addDivider(inflater, containerLayout);
				AppLog.fine(tag, section);
				break;
			}
			// History row. The child table is queried with the version appended to a where prefix;
			// when a layout, a cursor and at least one row all exist, it fills the row, shows
			// success or failure, attaches it and returns the outcome. Otherwise it attaches
			// nothing and returns true.
			case 63: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				int correspondVer = (Integer) args[2];
				short tagKey = (short) (MaskProvider.mask() ^ 0xffffbfaf);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey ^ tagLength));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = StringUnmasker.decodeWithKey("",
						(short)(SaltProvider.salt() ^ 0x5d65));
				AppLog.trace(tag, section);
					// success starts false but is returned only through itemResult, which starts
					// true, so a skipped row never fails the section.
					boolean success = false;
					RelativeLayout rlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_listitem, null, false);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.HISTORY_URI;
					String where = TextDecoder.decodeWithShift("", (short)(SaltProvider.salt() ^ 0x1e5));
					// The version is appended as text to the where prefix; with version 7 the
					// clause ends in 7, and no selection arguments are passed.
					Cursor cursor = resolver.query(queryUri, null, new StringBuilder(where).append(correspondVer).toString(), null, null);
					boolean itemResult = true;
					// All three conditions must hold; a null cursor, zero rows or a null layout
					// lead to the skip branch and a true result.
					if (rlayout != null && cursor != null && cursor.getCount() != 0) {
						cursor.moveToFirst();
						String countLabel = CharDecoder.decodeWithPair("",
								(short)(OffsetProvider.offset() ^ 0x42e7), (short)(OffsetProvider.offset() ^ 0x48f0));
						AppLog.d(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
						TextView textFunctionView = (TextView) rlayout.findViewById(R.id.textFunction);
						if (textFunctionView != null) {
							textFunctionView.setText(context.getString(R.string.disp_menu_exportpreference_history));
						}
						TextView textSuccessView = (TextView) rlayout.findViewById(R.id.textSuccess);
						// Only the first row's status column is checked; 0 means failure and any
						// other value means success.
						if (cursor.getInt(cursor.getColumnIndex(StringCipher.decodeWithMask("", (short)(NoiseProvider.noise() ^ 0xffffc6e8)))) == 0) {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_failure));
							// Called while the cursor is still on the first row, because the cause
							// is read from the current row.
							showErrorCause(rlayout, cursor);
						} else {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_success));
							success = true;
						}

						// Attached after its texts are set; the cursor is closed only after the
						// cause has been read from it.
						containerLayout.addView(rlayout);

						// cursor破棄
						cursor.close();
						AppLog.fine(tag, section);
						itemResult = success;
					} else {
						// The skip path still closes any cursor it got, so an empty result does
						// not leave it open.
						if (cursor != null) cursor.close();
						AppLog.d(tag, StringDecoder.decodeWithPair("",
								(short)(KeyProvider.key() ^ 0xffffc2ff), (short)(KeyProvider.key() ^ 0xffff8807)));
						AppLog.fine(tag, section);
					}
				result = itemResult;
				break;
			}
			// Appends one divider view inflated from layout_listview_divider to the container; it
			// returns null.
			case 64: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				short tagKey = (short) (SaltProvider.salt() ^ 0x143c);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey + tagLength));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				short sectionKey = (short) (MaskProvider.mask() ^ 0xffffdc83);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(sectionKey + sectionKey + sectionLength + codec.toCode(c));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					containerLayout.addView((LinearLayout) inflater.inflate(R.layout.layout_listview_divider, null, false));
				AppLog.fine(tag, section);
				break;
			}
			// Creates a section header from the cursor's current row: a timestamp formatted as a
			// date and a backup type shown as manual or automatic. The header is appended to the
			// container and returned so its status can be set later.
			case 65: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				Cursor cursor = (Cursor) args[2];
				String tag = TextUnmasker.decodeWithKey("",
						(short)(NoiseProvider.noise() ^ 0xfffffd9f));
				short sectionKey = (short) (KeyProvider.key() ^ 0xffffbffe);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(codec.toCode(c) - (sectionKey + sectionKey + sectionKey + sectionLength));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					short columnKey = (short) (NoiseProvider.noise() ^ 0xffffb4cc);
					short columnOffset = (short) (NoiseProvider.noise() ^ 0xffffad8d);
					int[] columnChars = new int["".length()];
					CharIterator columnIter = new CharIterator("");
					int columnLength = 0;
					while (columnIter.hasNext()) {
						int c = columnIter.next();
						CharCodec codec = CharCodec.of(c);
						columnChars[columnLength] = codec.fromCode(columnKey + columnLength + codec.toCode(c) - columnOffset);
						columnLength++;
					}
					// Read as a long and passed straight to AppCheck.formatDate with a derived
					// pattern.
					long dtime = cursor.getLong(cursor.getColumnIndex(new String(columnChars, 0, columnLength)));
					short formatKey = (short) (SaltProvider.salt() ^ 0x4195);
					short formatStep = (short) (SaltProvider.salt() ^ 0x4608);
					int[] formatChars = new int["".length()];
					CharIterator formatIter = new CharIterator("");
					int formatLength = 0;
					while (formatIter.hasNext()) {
						int c = formatIter.next();
						CharCodec codec = CharCodec.of(c);
						formatChars[formatLength] = codec.fromCode((formatLength * formatStep ^ formatKey) + codec.toCode(c));
						formatLength++;
					}
					String dateStr = AppCheck.formatDate(dtime, new String(formatChars, 0, formatLength));
					int backupType = cursor.getInt(cursor.getColumnIndex(TextUnmasker.decodeWithPair("", (short)(OffsetProvider.offset() ^ 0x3c11),
							(short)(OffsetProvider.offset() ^ 0x34b2))));
					// containerLayoutにヘッダ行を追加
					RelativeLayout itemRlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_header, null, false);
					// Assigned before the null check, so a null inflation result is returned as
					// null and nothing is added.
					result = itemRlayout;
					if(result != null){
					    TextView headerDateView = (TextView) itemRlayout.findViewById(R.id.headerDate);
					    if(headerDateView != null){
					        headerDateView.setText(dateStr);
					    }
					    TextView headerTypeView = (TextView) itemRlayout.findViewById(R.id.headerType);
					    if(headerTypeView != null){
					        // Only 0 shows manual; any other value, for example 1 or 2, shows
					        // automatic.
					        if(backupType == 0) {
					            headerTypeView.setText(context.getString(R.string.unit_manual));
					        } else {
					            headerTypeView.setText(context.getString(R.string.unit_auto));
					        }
					    }

					    containerLayout.addView(itemRlayout);
					}
				AppLog.fine(tag, section);
				break;
			}
			// Sets the header's icon and text from the combined result: a warning icon with
			// failure text when false, a check icon with success text when true.
			case 66: {
				RelativeLayout rootLayout = (RelativeLayout) args[0];
				boolean isSuccess = (Boolean) args[1];
				String tag = StringDecoder.decodeInterleaved("", (short)(NoiseProvider.noise() ^ 0xffffa094),
						(short)(NoiseProvider.noise() ^ 0xffffc885));
				short sectionKey = (short) (SeedGenerator.seedInt() ^ 0xfffff4b5);
				short sectionStep = (short) (SeedGenerator.seedInt() ^ 0xffff8170);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] table = KeyTable.TABLE;
					sectionChars[sectionLength] = codec.fromCode(code - (table[sectionLength % table.length] ^ sectionLength * sectionStep + sectionKey));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					ImageView headerIconView = (ImageView) rootLayout.findViewById(R.id.headerIcon);
					TextView headerSuccessView = (TextView) rootLayout.findViewById(R.id.headerSuccess);
					// 項目エントリの結果 成功/失敗
					String statusText;
					int statusIcon;
					if (!isSuccess) {
						statusText = context.getString(R.string.disp_menu_export_history_failure);	//失敗
						statusIcon = R.drawable.warning_m;
					}else {
						statusText = context.getString(R.string.disp_menu_export_history_success);	//成功
						statusIcon = R.drawable.check;
					}
					// Each view is updated only if the header layout contains it; a missing view
					// is skipped without error.
					if (headerIconView != null) headerIconView.setImageResource(statusIcon);
					if (headerSuccessView != null) headerSuccessView.setText(statusText);
				AppLog.fine(tag, section);
				break;
			}
			// Multimedia row. For every configured format it scans all cursor rows and adds a
			// format label for each match; the first matching row whose status is 0 shows its
			// cause and marks the row failed. It returns true when nothing matched, when there
			// were no rows, or when the query failed.
			case 67: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				int correspondVer = (Integer) args[2];
				String tag = CharDecoder.decodeWithKey("", (short)(SeedGenerator.seedInt() ^ 0xffffa086));
				short sectionKey = (short) (SeedGenerator.seedInt() ^ 0xffffba06);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode((sectionKey ^ sectionLength) + codec.toCode(c));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					RelativeLayout rlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_listitem, null, false);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.MULTIMEDIA_URI;
					short whereKey = (short) (SaltProvider.salt() ^ 0x7aa7);
					short whereOffset = (short) (SaltProvider.salt() ^ 0x222b);
					int[] whereChars = new int["".length()];
					CharIterator whereIter = new CharIterator("");
					int whereLength = 0;
					while (whereIter.hasNext()) {
						int c = whereIter.next();
						CharCodec codec = CharCodec.of(c);
						whereChars[whereLength] = codec.fromCode(whereKey + whereLength + codec.toCode(c) + whereOffset);
						whereLength++;
					}
					String where = new String(whereChars, 0, whereLength);
					Cursor cursor = resolver.query(queryUri, null, new StringBuilder(where).append(correspondVer).toString(), null, null);
					// Starts true and is returned in every path, so an empty or missing result
					// counts as success for the section.
					boolean success = true;
					if (rlayout != null && cursor != null && cursor.getCount() != 0) {
						cursor.moveToFirst();
						String countLabel = StringDecoder.decodeWithKey("",
								(short)(NoiseProvider.noise() ^ 0xffffe066));
						AppLog.d(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
						TextView textFunctionView = (TextView) rlayout.findViewById(R.id.textFunction);
						if(textFunctionView != null){
						    textFunctionView.setText(context.getString(R.string.disp_menu_exportpreference_multimedia));
						}

						// The formats configured for MULTIMEDIA are the outer loop, so labels
						// appear in configuration order.
						ArrayList<EventType> formats = AppCheck.listEntries(ExportItem.MULTIMEDIA, config);
						for (int i = 0; i < formats.size(); i++) {
							// Each format scans every row from the first: with 2 formats and 3
							// rows that makes 6 comparisons. moveToNext ends each inner pass and
							// moveToFirst rewinds before the next format.
							for (int j = 0; j < cursor.getCount(); j++) {
								short formatKey = (short) (ShiftProvider.shift() ^ 0x1e55);
								int[] formatChars = new int["".length()];
								CharIterator formatIter = new CharIterator("");
								int formatLength = 0;
								while (formatIter.hasNext()) {
									int c = formatIter.next();
									CharCodec codec = CharCodec.of(c);
									int code = codec.toCode(c);
									short[] table = KeyTable.TABLE;
									formatChars[formatLength] = codec.fromCode(code - (table[formatLength % table.length] ^ formatKey + formatLength));
									formatLength++;
								}
								String format = cursor.getString(cursor.getColumnIndex(new String(formatChars, 0, formatLength)));
								if (formats.get(i).toString().equals(format)) {
									// A label is added for each matching row, so a format that
									// appears in two rows gets two labels.
									addFormatName(rlayout, AppCheck.getRankOf(formats.get(i)));
									// Once success is false, later matches add labels but skip the
									// status check, so only the first failing row's cause is
									// shown.
									if (success) {
										short statusKey = (short) (OffsetProvider.offset() ^ 0x637);
										int[] statusChars = new int["".length()];
										CharIterator statusIter = new CharIterator("");
										int statusLength = 0;
										while (statusIter.hasNext()) {
											int c = statusIter.next();
											CharCodec codec = CharCodec.of(c);
											int code = codec.toCode(c);
											short[] table = KeyTable.TABLE;
											statusChars[statusLength] = codec.fromCode((table[statusLength % table.length] ^ statusKey + statusKey + statusLength) + code);
											statusLength++;
										}
										if (cursor.getInt(cursor.getColumnIndex(new String(statusChars, 0, statusLength))) == 0) {
											showErrorCause(rlayout, cursor);
											success = false;
										}
									}
								}
								cursor.moveToNext();
							}
							cursor.moveToFirst();
						}

						// Set after all formats have been scanned, so the row shows the combined
						// result.
						setItemResult(rlayout, success);

						containerLayout.addView(rlayout);

						// cursor破棄
						cursor.close();
						short resultKey = (short) (PadProvider.pad() ^ 0x550e);
						short resultOffset = (short) (PadProvider.pad() ^ 0x63ef);
						int[] resultChars = new int["".length()];
						CharIterator resultIter = new CharIterator("");
						int resultLength = 0;
						while (resultIter.hasNext()) {
							int c = resultIter.next();
							CharCodec codec = CharCodec.of(c);
							resultChars[resultLength] = codec.fromCode(codec.toCode(c) - (resultKey + resultLength) - resultOffset);
							resultLength++;
						}
						String resultLabel = new String(resultChars, 0, resultLength);
						// The end-of-case log carries the final success value instead of the
						// section string.
						AppLog.fine(tag, new StringBuilder(resultLabel).append(success).toString());
					} else {
						if (cursor != null) cursor.close();
						AppLog.d(tag, StringCipher.decodeWithMask("",
								(short)(NoiseProvider.noise() ^ 0xffffa113)));
						AppLog.fine(tag, section);
					}
				result = success;
				break;
			}
			// Phonebook row. It queries its child table by version and, given a layout and at
			// least one row, shows the first row's status and attaches the row; otherwise it
			// returns true without adding anything.
			case 68: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				int correspondVer = (Integer) args[2];
				short tagKey = (short) (KeyProvider.key() ^ 0xffff90d3);
				short tagOffset = (short) (KeyProvider.key() ^ 0xffffd2a2);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey + tagLength) + tagOffset);
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = StringCipher.decodeWithKey("",
						(short)(SaltProvider.salt() ^ 0x1d76));
				AppLog.trace(tag, section);
					boolean success = false;
					RelativeLayout rlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_listitem, null, false);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.PHONEBOOK_URI;
					String where = TextCipher.decodeWithKey("", (short)(SaltProvider.salt() ^ 0x6dac));
					Cursor cursor = resolver.query(queryUri, null, new StringBuilder(where).append(correspondVer).toString(), null, null);
					// Default when the row is skipped, so a missing phonebook record does not fail
					// the section header.
					boolean itemResult = true;
					if (rlayout != null && cursor != null && cursor.getCount() != 0) {
						cursor.moveToFirst();
						short countKey = (short) (MaskProvider.mask() ^ 0xffffd4c2);
						int[] countChars = new int["".length()];
						CharIterator countIter = new CharIterator("");
						int countLength = 0;
						while (countIter.hasNext()) {
							int c = countIter.next();
							CharCodec codec = CharCodec.of(c);
							countChars[countLength] = codec.fromCode(countKey + countLength + codec.toCode(c));
							countLength++;
						}
						String countLabel = new String(countChars, 0, countLength);
						AppLog.d(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
						TextView textFunctionView = (TextView) rlayout.findViewById(R.id.textFunction);
						if (textFunctionView != null) {
							textFunctionView.setText(context.getString(R.string.disp_menu_exportpreference_phonebook));
						}
						TextView textSuccessView = (TextView) rlayout.findViewById(R.id.textSuccess);
						// Status is taken from the first row only: 0 selects failure text and
						// shows the cause, any other value selects success.
						if (cursor.getInt(cursor.getColumnIndex(TextDecoder.decodeWithKey("", (short)(MaskProvider.mask() ^ 0xffffefe3)))) == 0) {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_failure));
							showErrorCause(rlayout, cursor);
						} else {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_success));
							success = true;
						}

						containerLayout.addView(rlayout);

						// cursor破棄
						cursor.close();
						AppLog.fine(tag, section);
						itemResult = success;
					} else {
						if (cursor != null) cursor.close();
						AppLog.d(tag, StringUnmasker.decodeWithPair("",
								(short)(OffsetProvider.offset() ^ 0x3488), (short)(OffsetProvider.offset() ^ 0x1103)));
						AppLog.fine(tag, section);
					}
				result = itemResult;
				break;
			}
			// RCS row, with the same flow as the phonebook row: query by version, first-row
			// status, attach, close. It also logs the outcome when the row is shown.
			case 69: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				int correspondVer = (Integer) args[2];
				short tagKey = (short) (OffsetProvider.offset() ^ 0x46d6);
				short tagStep = (short) (OffsetProvider.offset() ^ 0x3d4b);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode((tagLength * tagStep ^ tagKey) + codec.toCode(c));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				short sectionKey = (short) (SaltProvider.salt() ^ 0x3db8);
				short sectionStep = (short) (SaltProvider.salt() ^ 0x199b);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(codec.toCode(c) - (sectionLength * sectionStep ^ sectionKey));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					boolean success = false;
					RelativeLayout rlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_listitem, null, false);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.RCS_URI;
					String where = StringDecoder.decodeInterleaved("", (short)(SeedGenerator.seedInt() ^ 0xffff9c18),
							(short)(SeedGenerator.seedInt() ^ 0xfffff056));
					Cursor cursor = resolver.query(queryUri, null, new StringBuilder(where).append(correspondVer).toString(), null, null);
					boolean itemResult = true;
					if (rlayout != null && cursor != null && cursor.getCount() != 0) {
						cursor.moveToFirst();
						String countLabel = TextCipher.decodeWithPair("",
								(short)(NoiseProvider.noise() ^ 0xffffac52), (short)(NoiseProvider.noise() ^ 0xfffff7b4));
						AppLog.d(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
						TextView textFunctionView = (TextView) rlayout.findViewById(R.id.textFunction);
						if (textFunctionView != null) {
							textFunctionView.setText(context.getString(R.string.disp_menu_exportpreference_rcs));
						}
						TextView textSuccessView = (TextView) rlayout.findViewById(R.id.textSuccess);
						short statusKey = (short) (SaltProvider.salt() ^ 0x39e5);
						int[] statusChars = new int["".length()];
						CharIterator statusIter = new CharIterator("");
						int statusLength = 0;
						while (statusIter.hasNext()) {
							int c = statusIter.next();
							CharCodec codec = CharCodec.of(c);
							statusChars[statusLength] = codec.fromCode(codec.toCode(c) - (statusKey + statusKey + statusLength));
							statusLength++;
						}
						// 0 in the derived status column marks failure, and the cause is read
						// while the cursor is still on the first row.
						if (cursor.getInt(cursor.getColumnIndex(new String(statusChars, 0, statusLength))) == 0) {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_failure));
							showErrorCause(rlayout, cursor);
						} else {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_success));
							success = true;
						}

						containerLayout.addView(rlayout);

						// cursor破棄
						cursor.close();
						short resultKey = (short) (SaltProvider.salt() ^ 0x30c1);
						int[] resultChars = new int["".length()];
						CharIterator resultIter = new CharIterator("");
						int resultLength = 0;
						while (resultIter.hasNext()) {
							int c = resultIter.next();
							CharCodec codec = CharCodec.of(c);
							resultChars[resultLength] = codec.fromCode((resultKey ^ resultLength) + codec.toCode(c));
							resultLength++;
						}
						String resultLabel = new String(resultChars, 0, resultLength);
						AppLog.fine(tag, new StringBuilder(resultLabel).append(success).toString());
						// Only the shown-row path changes itemResult; the skip path keeps the
						// default true.
						itemResult = success;
					} else {
						if (cursor != null) cursor.close();
						AppLog.d(tag, TextDecoder.decodeWithPair("",
								(short)(SaltProvider.salt() ^ 0x2ff3), (short)(SaltProvider.salt() ^ 0x5d1f)));
						AppLog.fine(tag, section);
					}
				result = itemResult;
				break;
			}
			// SP row, scanned like the multimedia row: formats from config are matched against
			// every row, a label is added per match, and the first failing match sets success
			// false and shows its cause.
			case 70: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				int correspondVer = (Integer) args[2];
				short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffe858);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey ^ tagLength));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = StringUnmasker.decodeWithKey("",
						(short)(OffsetProvider.offset() ^ 0x7c7d));
				AppLog.trace(tag, section);
					RelativeLayout rlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_listitem, null, false);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.SP_URI;
					short whereKey = (short) (ShiftProvider.shift() ^ 0x6e57);
					int[] whereChars = new int["".length()];
					CharIterator whereIter = new CharIterator("");
					int whereLength = 0;
					while (whereIter.hasNext()) {
						int c = whereIter.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toCode(c);
						short[] table = KeyTable.TABLE;
						whereChars[whereLength] = codec.fromCode((table[whereLength % table.length] ^ whereKey + whereKey + whereLength) + code);
						whereLength++;
					}
					String where = new String(whereChars, 0, whereLength);
					Cursor cursor = resolver.query(queryUri, null, new StringBuilder(where).append(correspondVer).toString(), null, null);
					boolean success = true;
					if (rlayout != null && cursor != null && cursor.getCount() != 0) {
						cursor.moveToFirst();
						String countLabel = CharDecoder.decodeWithPair("",
								(short)(ShiftProvider.shift() ^ 0x7e8c), (short)(ShiftProvider.shift() ^ 0x4fe));
						AppLog.d(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
						TextView textFunctionView = (TextView) rlayout.findViewById(R.id.textFunction);
						if (textFunctionView != null) {
							textFunctionView.setText(context.getString(R.string.disp_menu_exportpreference_sp));
						}

						ArrayList<EventType> formats = AppCheck.listEntries(ExportItem.SP, config);
						for (int i = 0; i < formats.size(); i++) {
							for (int j = 0; j < cursor.getCount(); j++) {
								String format = cursor.getString(cursor.getColumnIndex(StringCipher.decodeWithMask("",
										(short)(SaltProvider.salt() ^ 0x2e40))));
								if (formats.get(i).toString().equals(format)) {
									addFormatName(rlayout, AppCheck.getRankOf(formats.get(i)));
									// && short-circuits, so the status column is read only while
									// success is still true; later matches only add labels.
									if (success && cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeWithPair("",
											(short)(OffsetProvider.offset() ^ 0x2313), (short)(OffsetProvider.offset() ^ 0x4ecd)))) == 0) {
										showErrorCause(rlayout, cursor);
										success = false;
									}
								}
								cursor.moveToNext();
							}
							// Rewinds so the next format scans from the first row again.
							cursor.moveToFirst();
						}
						setItemResult(rlayout, success);

						containerLayout.addView(rlayout);

						// cursor破棄
						cursor.close();
						String resultLabel = StringCipher.decodeWithKey("",
								(short)(NoiseProvider.noise() ^ 0xffffb04b));
						AppLog.fine(tag, new StringBuilder(resultLabel).append(success).toString());
					} else {
						// The skip path closes any cursor and returns success, which is still
						// true.
						if (cursor != null) cursor.close();
						short messageKey = (short) (MaskProvider.mask() ^ 0xffffbb11);
						int[] messageChars = new int["".length()];
						CharIterator messageIter = new CharIterator("");
						int messageLength = 0;
						while (messageIter.hasNext()) {
							int c = messageIter.next();
							CharCodec codec = CharCodec.of(c);
							messageChars[messageLength] = codec.fromCode(messageKey + messageKey + messageLength + codec.toCode(c));
							messageLength++;
						}
						AppLog.d(tag, new String(messageChars, 0, messageLength));
						AppLog.fine(tag, section);
					}
				result = success;
				break;
			}
			// Schedule memo row, with the same shape as the history row: version-filtered query,
			// first-row status, attach and close; otherwise it returns true.
			case 71: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				LinearLayout containerLayout = (LinearLayout) args[1];
				int correspondVer = (Integer) args[2];
				String tag = TextUnmasker.decodeWithKey("", (short)(OffsetProvider.offset() ^ 0x56c9));
				short sectionKey = (short) (ShiftProvider.shift() ^ 0x307d);
				int[] sectionChars = new int["".length()];
				CharIterator sectionIter = new CharIterator("");
				int sectionLength = 0;
				while (sectionIter.hasNext()) {
					int c = sectionIter.next();
					CharCodec codec = CharCodec.of(c);
					sectionChars[sectionLength] = codec.fromCode(codec.toCode(c) - (sectionKey + sectionKey + sectionKey + sectionLength));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				AppLog.trace(tag, section);
					boolean success = false;
					RelativeLayout rlayout = (RelativeLayout) inflater.inflate(R.layout.layout_export_history_listitem, null, false);

					ContentResolver resolver = context.getContentResolver();
					Uri queryUri = DataProvider.SCHEDULE_MEMO_URI;
					short whereKey = (short) (NoiseProvider.noise() ^ 0xffff8309);
					short whereOffset = (short) (NoiseProvider.noise() ^ 0xffffbf91);
					int[] whereChars = new int["".length()];
					CharIterator whereIter = new CharIterator("");
					int whereLength = 0;
					while (whereIter.hasNext()) {
						int c = whereIter.next();
						CharCodec codec = CharCodec.of(c);
						whereChars[whereLength] = codec.fromCode(whereKey + whereLength + codec.toCode(c) - whereOffset);
						whereLength++;
					}
					String where = new String(whereChars, 0, whereLength);
					Cursor cursor = resolver.query(queryUri, null, new StringBuilder(where).append(correspondVer).toString(), null, null);
					boolean itemResult = true;
					if (rlayout != null && cursor != null && cursor.getCount() != 0) {
						cursor.moveToFirst();
						short countKey = (short) (SeedGenerator.seedInt() ^ 0xffffe81d);
						short countStep = (short) (SeedGenerator.seedInt() ^ 0xffffc076);
						int[] countChars = new int["".length()];
						CharIterator countIter = new CharIterator("");
						int countLength = 0;
						while (countIter.hasNext()) {
							int c = countIter.next();
							CharCodec codec = CharCodec.of(c);
							countChars[countLength] = codec.fromCode((countLength * countStep ^ countKey) + codec.toCode(c));
							countLength++;
						}
						String countLabel = new String(countChars, 0, countLength);
						AppLog.d(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
						TextView textFunctionView = (TextView) rlayout.findViewById(R.id.textFunction);
						if (textFunctionView != null) {
							textFunctionView.setText(context.getString(R.string.disp_menu_exportpreference_schedulememo));
						}
						TextView textSuccessView = (TextView) rlayout.findViewById(R.id.textSuccess);
						// The first row's status column decides the text; 0 shows failure and
						// calls for the cause display.
						if (cursor.getInt(cursor.getColumnIndex(TextUnmasker.decodeWithPair("",
								(short)(SeedGenerator.seedInt() ^ 0xffffc138), (short)(SeedGenerator.seedInt() ^ 0xffff833d)))) == 0) {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_failure));
							showErrorCause(rlayout, cursor);
						} else {
							if (textSuccessView != null) textSuccessView.setText(context.getString(R.string.unit_success));
							success = true;
						}

						containerLayout.addView(rlayout);

						// cursor破棄
						cursor.close();
						AppLog.fine(tag, section);
						itemResult = success;
					} else {
						if (cursor != null) cursor.close();
						AppLog.d(tag, StringDecoder.decodeInterleaved("",
								(short)(KeyProvider.key() ^ 0xffff8b1d), (short)(KeyProvider.key() ^ 0xffffac87)));
						AppLog.fine(tag, section);
					}
				result = itemResult;
				break;
			}
			// Sets a single category row's success or failure text; it changes no icon and returns
			// null.
			case 72: {
				RelativeLayout rootLayout = (RelativeLayout) args[0];
				boolean isSuccess = (Boolean) args[1];
				short tagKey = (short) (MaskProvider.mask() ^ 0xffffad1c);
				short tagStep = (short) (MaskProvider.mask() ^ 0xffffd49e);
				int[] tagChars = new int["".length()];
				CharIterator tagIter = new CharIterator("");
				int tagLength = 0;
				while (tagIter.hasNext()) {
					int c = tagIter.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] table = KeyTable.TABLE;
					tagChars[tagLength] = codec.fromCode(code - (table[tagLength % table.length] ^ tagLength * tagStep + tagKey));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				String section = CharDecoder.decodeWithKey("",
						(short)(NoiseProvider.noise() ^ 0xffffc23b));
				AppLog.trace(tag, section);
					TextView textSuccessView = (TextView) rootLayout.findViewById(R.id.textSuccess);
					if (textSuccessView != null) {
						if (isSuccess) {
							textSuccessView.setText(context.getString(R.string.unit_success));
						} else {
							textSuccessView.setText(context.getString(R.string.unit_failure));
						}
					}
				AppLog.fine(tag, section);
				break;
			}
			// Passes the reduced case number, not the original id, to the parent and returns its
			// result directly, skipping the shared return below.
			default: return super.dispatch(caseId, args);
		}
		// Null for cases that only change views; the load, error-text, header and row cases set it
		// first.
		return result;
	}

	private boolean fillHistory(LayoutInflater inflater, LinearLayout containerLayout, int correspondVer) {
		// Unboxes the routed result, so the id must reach a case that returns a Boolean; a null
		// would throw NullPointerException here.
		return (Boolean) handleCase(455175, inflater, containerLayout, correspondVer);
	}

	private boolean fillSp(LayoutInflater inflater, LinearLayout containerLayout, int correspondVer) {
		// Routes the inflater, container and version through handleCase; the version selects the
		// child rows for this section.
		return (Boolean) handleCase(487690, inflater, containerLayout, correspondVer);
	}

	private boolean fillRcs(LayoutInflater inflater, LinearLayout containerLayout, int correspondVer) {
		// Same argument order as the other fill wrappers: inflater, container, then version as an
		// Integer.
		return (Boolean) handleCase(238461, inflater, containerLayout, correspondVer);
	}

	private RelativeLayout createHeader(LayoutInflater inflater, LinearLayout containerLayout, Cursor cursor) {
		// Returns the header the routed case created and added, or null if inflation produced
		// none.
		return (RelativeLayout) handleCase(21737, inflater, containerLayout, cursor);
	}

	private void addDivider(LayoutInflater inflater, LinearLayout containerLayout) {
		// Takes no result; the routed case only appends a view.
		handleCase(205948, inflater, containerLayout);
	}

	private boolean fillPhonebook(LayoutInflater inflater, LinearLayout containerLayout, int correspondVer) {
		// Unboxes the routed Boolean; a true result is also what a skipped row yields.
		return (Boolean) handleCase(395582, inflater, containerLayout, correspondVer);
	}

	private boolean fillScheduleMemo(LayoutInflater inflater, LinearLayout containerLayout, int correspondVer) {
		// 71 is passed unchanged, and 71 % d stays 71 whenever the divisor's magnitude exceeds 71.
		return (Boolean) handleCase(71, inflater, containerLayout, correspondVer);
	}

	private void showErrorCause(RelativeLayout rootLayout, Cursor cursor) {
		// The cursor must already sit on the failing row, because the routed case reads from the
		// current row.
		handleCase(249289, rootLayout, cursor);
	}

	private void addFormatName(RelativeLayout rootLayout, int messageResId) {
		// messageResId is boxed to an Integer and unboxed by the receiving case.
		handleCase(438918, rootLayout, messageResId);
	}

	/**
	 * Static accessor that gives callers holding an instance as the first argument access to the
	 * loading state. The id is reduced with the same seed-derived divisor as handleCase; any
	 * unmatched value returns null.
	 */
	public static Object accessMember(int memberId, Object... args) {
		switch(memberId % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 25: {
			    return ((ExportHistoryList) args[0]).rowPosition;
			}
			case 26: {
			    // Post-increment returns the old value: with rowPosition at 0 it returns 0 and
			    // leaves the field at 1.
			    return ((ExportHistoryList) args[0]).rowPosition++;
			}
			case 27: {
			    // The capped count from the last load, so callers can compare it with rowPosition
			    // to know when rows are exhausted.
			    return ((ExportHistoryList) args[0]).rowCount;
			}
			case 28: {
			    return ((ExportHistoryList) args[0]).inflater;
			}
			case 29: {
			    return ((ExportHistoryList) args[0]).containerLayout;
			}
			// Routes the inflater, container and cursor from args into handleCase and returns
			// null, because the case ends in break rather than return.
			case 57: {
				((ExportHistoryList) args[0]).handleCase(411830, (LayoutInflater) args[1], (LinearLayout) args[2], (Cursor) args[3]);
				break;
			}
			case 58: {
				// Hands out the instance's handler, the same one the load case posts message 0 to.
				return ((ExportHistoryList) args[0]).handler;
			}
		}
		// Reached for any unmatched id and after the routing case above.
		return null;
	}

	private boolean fillMultimedia(LayoutInflater inflater, LinearLayout containerLayout, int correspondVer) {
		// Unboxes the routed Boolean; with no matching media rows the result is true.
		return (Boolean) handleCase(27157, inflater, containerLayout, correspondVer);
	}

	private void setHeaderResult(RelativeLayout rootLayout, boolean isSuccess) {
		// Passes the combined flag as a Boolean for the receiving case to unbox.
		handleCase(37992, rootLayout, isSuccess);
	}

	private void setItemResult(RelativeLayout rootLayout, boolean isSuccess) {
		// Updates only the row's success text, after all of its formats have been checked.
		handleCase(466020, rootLayout, isSuccess);
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		// Public entry point; it forwards the raw id, and handleCase does the reduction, so
		// callers and subclasses reach the same cases as the internal wrappers.
		return handleCase(id, args);
	}
}
