/*
 * Counts call-log rows for a ContentRecordSet and supplies the column-type and alias maps for
 * those rows. Both maps are filled once in the static initializer and are returned through
 * dispatch, which also hands out the call-log content URI and runs the count. countRecords runs
 * three queries, each with its own selection, and merges their id columns. It sorts the ids,
 * queries them again in pages of up to 500, and leaves the merged pages in the inherited idCursor,
 * which it clears together with idList first. invoke, getAliasMap and getColumnMap all go through
 * dispatch, so every integer code is reduced by the same modulus before a case is chosen.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.CallLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Subclass of ContentRecordSet for call-log records. It overrides invoke so that calls from the
 * base class reach this class's dispatch first.
 */
public class CallLogCounter extends ContentRecordSet {
	/**
	 * Public constant computed once in the static initializer from a key value and a per-position
	 * shift.
	 */
	public static final String keyPrimary;
	public static final String keySecondary;
	/**
	 * Maps each column name to its ColumnType; the static initializer writes it and dispatch case
	 * 4 returns it.
	 */
	public static final HashMap<String, ColumnType> typeMap;
	/**
	 * Maps column names to their alias values, using the same name strings as typeMap. The last
	 * two typeMap entries get no entry here.
	 */
	public static final HashMap<String, String> valueMap;

	static {
		{
			// Each short keeps only the low 16 bits of the key value XORed with a constant, so its
			// sign comes from bit 15 of that result.
			short first = (short) (KeyMixer.value() ^ 0xffff82ce);
			short second = (short) (KeyMixer.value() ^ 0xffffdf6a);
			// The array is sized from the source length, and length counts the code points
			// written, so the String below takes exactly those entries.
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// The shift adds the position, so the same source character at two positions gives
				// different output code points. GlyphCodec turns code points into offsets and back
				// around the addition.
				codes[length] = codec.fromOffset(first + length + codec.toOffset(codePoint) + second);
				length++;
			}
			keyPrimary = new String(codes, 0, length);
		}
		{
			short key = (short) (KeyShift.value() ^ 0x836);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (key ^ length));
				length++;
			}
			keySecondary = new String(codes, 0, length);
		}

		// typeMap is filled before valueMap because valueMap reuses the column-name locals built
		// here as its keys.
		typeMap = new HashMap<>();

		String firstTextColumn = TextDecoder.decode("", (short) (KeyOffset.value() ^ 0x725a));
		typeMap.put(firstTextColumn, ColumnType.TEXT);
		String secondTextColumn = LabelDecoder.decode("", (short) (KeyBase.value() ^ 0xffffcb4e));
		typeMap.put(secondTextColumn, ColumnType.TEXT);

		// Kept in a local rather than inlined, because valueMap needs the identical string as a
		// key further down.
		String firstIntColumn;
		{
			short first = (short) (KeyBase.value() ^ 0xffffd8b9);
			short second = (short) (KeyBase.value() ^ 0xffff85c4);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (first + length) - second);
				length++;
			}
			firstIntColumn = new String(codes, 0, length);
		}
		typeMap.put(firstIntColumn, ColumnType.INTEGER);

		String firstLongColumn;
		{
			short key = (short) (KeyOffset.value() ^ 0x64a3);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(key + key + key + length + codec.toOffset(codePoint));
				length++;
			}
			firstLongColumn = new String(codes, 0, length);
		}
		typeMap.put(firstLongColumn, ColumnType.LONG);

		String secondLongColumn = NameDecoder.decodeSalted("", (short) (KeyMask.value() ^ 0x1ba6),
				(short) (KeyMask.value() ^ 0x4e));
		typeMap.put(secondLongColumn, ColumnType.LONG);
		String secondIntColumn = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffd80a));
		typeMap.put(secondIntColumn, ColumnType.INTEGER);
		String thirdTextColumn = ValueDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff8db0));
		typeMap.put(thirdTextColumn, ColumnType.TEXT);
		String thirdIntColumn = MessageDecoder.decode("", (short) (KeyPivot.value() ^ 0xfffff0d8));
		typeMap.put(thirdIntColumn, ColumnType.INTEGER);
		// These two columns are put in typeMap only; valueMap has no alias for them.
		typeMap.put(LabelDecoder.decodeAlternate("", (short) (KeyBase.value() ^ 0xfffffdd0)), ColumnType.INTEGER);
		typeMap.put(TextDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0xffffcfa4),
				(short) (KeyMixer.value() ^ 0xffffd6ea)), ColumnType.LONG);

		// Each put reuses a column-name local from above, so every alias key equals a typeMap key.
		valueMap = new HashMap<>();
		valueMap.put(firstTextColumn, AliasDecoder.decodeSalted("", (short) (KeyPivot.value() ^ 0xffffe2b3),
				(short) (KeyPivot.value() ^ 0xffffd87e)));
		{
			short first = (short) (KeyShift.value() ^ 0x3408);
			short second = (short) (KeyShift.value() ^ 0x6783);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (length * second ^ first));
				length++;
			}
			valueMap.put(secondTextColumn, new String(codes, 0, length));
		}
		{
			short first = (short) (SplitMixRandom.nextInt() ^ 0x1031);
			short second = (short) (SplitMixRandom.nextInt() ^ 0x288b);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int offset = codec.toOffset(codePoint);
				short[] table = KeyTable.values;
				// Java's ^ binds more loosely than +, so this is table[i] XOR (first + first +
				// length * second), plus offset. The index wraps, so with a four-entry table
				// position 5 reads table[1].
				codes[length] = codec.fromOffset((table[length % table.length] ^ first + first + length * second) + offset);
				length++;
			}
			valueMap.put(firstIntColumn, new String(codes, 0, length));
		}
		{
			short first = (short) (KeyOffset.value() ^ 0x49b7);
			short second = (short) (KeyOffset.value() ^ 0x5b03);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int offset = codec.toOffset(codePoint);
				short[] table = KeyTable.values;
				// Parsed as offset minus (table[i] XOR (length * second + first)), again cycling
				// through KeyTable.values by position.
				codes[length] = codec.fromOffset(offset - (table[length % table.length] ^ length * second + first));
				length++;
			}
			valueMap.put(firstLongColumn, new String(codes, 0, length));
		}
		// The alias for this column is the column name itself; thirdTextColumn below is handled
		// the same way.
		valueMap.put(secondLongColumn, secondLongColumn);
		{
			short key = (short) (KeyMask.value() ^ 0xdc);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + length));
				length++;
			}
			valueMap.put(secondIntColumn, new String(codes, 0, length));
		}
		valueMap.put(thirdTextColumn, thirdTextColumn);
		valueMap.put(thirdIntColumn, ReflectUtil.decodeValue("", (short) (KeyBase.value() ^ 0xffff8d37)));
	}

	/**
	 * The context passed to the base class is the one countRecords later uses to reach the
	 * ContentResolver.
	 */
	public CallLogCounter(Context context) {
		super(context);
	}

	/**
	 * Selects a result from a reduced integer code, with cases for the two maps, a decoded string,
	 * the call-log URI and the record count. Any other id goes to super.invoke, and any Throwable
	 * is rethrown unchanged through rethrow.
	 */
	private Object dispatch(int code, Object... args) {
		try {
			// Java's % keeps the sign of the dividend, so a negative code gives a negative or zero
			// id. The default branch receives this reduced id, not the original code.
			int id = code % (0x5404debf ^ KeyMixer.value());
			Object result;
			switch (id) {
				case 4: {
					String tag;
					{
						short first = (short) (KeyMask.value() ^ 0x968);
						short second = (short) (KeyMask.value() ^ 0x3b57);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasMore()) {
							int codePoint = reader.nextCodePoint();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							codes[length] = codec.fromOffset(first + length + codec.toOffset(codePoint) + second);
							length++;
						}
						tag = new String(codes, 0, length);
					}
					String message = NameDecoder.decode("", (short) (KeyMixer.value() ^ 0xffff98d0));
					// The same tag and message are logged at two levels before the map is
					// returned.
					AppLog.trace(tag, message);
					AppLog.fine(tag, message);
					result = typeMap;
					break;
				}
				case 8: {
					String tag = TextDecoder.decode("", (short) (KeyMixer.value() ^ 0xfffffc07));
					String message = LabelDecoder.decode("", (short) (KeyMask.value() ^ 0x6e76));
					AppLog.trace(tag, message);
					AppLog.fine(tag, message);
					result = valueMap;
					break;
				}
				case 13: {
					String tag;
					{
						short first = (short) (KeyBase.value() ^ 0xffff83a5);
						short second = (short) (KeyBase.value() ^ 0xffff8201);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasMore()) {
							int codePoint = reader.nextCodePoint();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (first + length) - second);
							length++;
						}
						tag = new String(codes, 0, length);
					}
					String message;
					{
						short key = (short) (KeyStream.getCachedInt() ^ 0xffffee3a);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasMore()) {
							int codePoint = reader.nextCodePoint();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							codes[length] = codec.fromOffset(key + key + key + length + codec.toOffset(codePoint));
							length++;
						}
						message = new String(codes, 0, length);
					}
					AppLog.trace(tag, message);
					AppLog.fine(tag, message);
					// Unlike the map cases, this case returns a decoded string, not a collection.
					result = NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0xffffc6f6),
							(short) (KeyMixer.value() ^ 0xffff94ee));
					break;
				}
				case 14:
					// Returns the platform's CallLog.Calls content URI; countRecords casts invoke
					// results to Uri when it builds its queries.
					result = CallLog.Calls.CONTENT_URI;
					break;
				case 21:
					// The int count is autoboxed to Integer, because dispatch returns Object.
					result = countRecords();
					break;
				default:
					// Returns directly instead of breaking, so the base-class result skips the
					// shared return below.
					return super.invoke(id, args);
			}
			return result;
		} catch (Throwable thrown) {
			// rethrow throws the original Throwable itself, checked or not, without wrapping it.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the number of call-log rows selected by three queries. Their ids are merged, sorted
	 * and queried again in pages, and the combined page cursor is kept in idCursor. It returns 0
	 * if the merged result is empty, if the id column is missing, or if the first page query
	 * fails.
	 */
	private int countRecords() {
		String finePrefix = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x43c));
		String closing = ValueDecoder.decode("", (short) (KeyShift.value() ^ 0x6b9e));
		String traceMessage = MessageDecoder.decode("", (short) (KeyOffset.value() ^ 0x2aee));
		String tag;
		{
			short key = (short) (KeyShift.value() ^ 0x32e1);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + length));
				length++;
			}
			tag = new String(codes, 0, length);
		}
		AppLog.trace(tag, traceMessage);

		// The previous cursor is closed before the reference is dropped, and idList is cleared, so
		// a repeated count starts from empty shared state.
		if (idCursor != null) {
			idCursor.close();
			idCursor = null;
		}
		idList.clear();

		String idColumn;
		{
			short first = (short) (SplitMixRandom.nextInt() ^ 0x5f8);
			short second = (short) (SplitMixRandom.nextInt() ^ 0x2eec);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(first + length + codec.toOffset(codePoint) - second);
				length++;
			}
			idColumn = new String(codes, 0, length);
		}
		// Every query uses this one-column projection, so each cursor row carries only the id.
		String[] ids = {idColumn};

		String legacySortOrder;
		{
			short first = (short) (KeyMixer.value() ^ 0xfffffd9f);
			short second = (short) (KeyMixer.value() ^ 0xffffd023);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset((length * second ^ first) + codec.toOffset(codePoint));
				length++;
			}
			legacySortOrder = new String(codes, 0, length);
		}
		String callLogSortOrder;
		{
			short first = (short) (KeyShift.value() ^ 0x3955);
			short second = (short) (KeyShift.value() ^ 0x63f6);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (length * second ^ first));
				length++;
			}
			callLogSortOrder = new String(codes, 0, length);
		}
		String firstSelection;
		{
			short first = (short) (KeyShift.value() ^ 0x3619);
			short second = (short) (KeyShift.value() ^ 0x71d7);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int offset = codec.toOffset(codePoint);
				short[] table = KeyTable.values;
				codes[length] = codec.fromOffset((table[length % table.length] ^ first + first + length * second) + offset);
				length++;
			}
			firstSelection = new String(codes, 0, length);
		}
		String secondSelection;
		{
			short first = (short) (KeyStream.getCachedInt() ^ 0xffffc82d);
			short second = (short) (KeyStream.getCachedInt() ^ 0xffffe148);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int offset = codec.toOffset(codePoint);
				short[] table = KeyTable.values;
				codes[length] = codec.fromOffset(offset - (table[length % table.length] ^ length * second + first));
				length++;
			}
			secondSelection = new String(codes, 0, length);
		}
		String thirdSelection;
		{
			short key = (short) (SplitMixRandom.nextInt() ^ 0x5390);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + length));
				length++;
			}
			thirdSelection = new String(codes, 0, length);
		}

		// When this flag is set, the query URI gets an extra query parameter and callLogSortOrder
		// is used; otherwise the plain URI and legacySortOrder are used. The second and third
		// queries check the flag again on their own.
		boolean useQueryParameter = AppCheck.isItemEnabled(30);
		String parameterValue = ReflectUtil.decodeValue("", (short) (KeyPivot.value() ^ 0xffffbe79));
		String parameterName = LabelDecoder.decodeSalted("", (short) (KeyStream.getCachedInt() ^ 0xffff9684),
				(short) (KeyStream.getCachedInt() ^ 0xffff82fd));

		Cursor firstCursor;
		if (useQueryParameter) {
			// The Uri cast depends on dispatch reducing this code to a case that returns a Uri.
			firstCursor = context.getContentResolver().query(
					((Uri) invoke(140882)).buildUpon().appendQueryParameter(parameterName, parameterValue).build(),
					ids, firstSelection, null, callLogSortOrder);
		} else {
			firstCursor = context.getContentResolver().query((Uri) invoke(346766), ids, firstSelection, null,
					legacySortOrder);
		}
		// A null cursor only skips the count log; the null is still passed on into the MergeCursor
		// below.
		if (firstCursor != null) {
			String label;
			{
				short key = (short) (KeyStream.getCachedInt() ^ 0xffffec26);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (key ^ length));
					length++;
				}
				label = new String(codes, 0, length);
			}
			AppLog.debug(tag, label + firstCursor.getCount());
		}

		Cursor secondCursor;
		if (AppCheck.isItemEnabled(30)) {
			secondCursor = context.getContentResolver().query(
					((Uri) invoke(298004)).buildUpon().appendQueryParameter(parameterName, parameterValue).build(),
					ids, secondSelection, null, callLogSortOrder);
		} else {
			secondCursor = context.getContentResolver().query((Uri) invoke(254660), ids, secondSelection, null,
					legacySortOrder);
		}
		if (secondCursor != null) {
			String label = TextDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff857b));
			AppLog.debug(tag, label + secondCursor.getCount());
		}

		Cursor thirdCursor;
		if (AppCheck.isItemEnabled(30)) {
			thirdCursor = context.getContentResolver().query(
					((Uri) invoke(352184)).buildUpon().appendQueryParameter(parameterName, parameterValue).build(),
					ids, thirdSelection, null, callLogSortOrder);
		} else {
			thirdCursor = context.getContentResolver().query((Uri) invoke(433454), ids, thirdSelection, null,
					legacySortOrder);
		}
		if (thirdCursor != null) {
			String label;
			{
				short key = (short) (KeyPivot.value() ^ 0xffffd165);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					int offset = codec.toOffset(codePoint);
					short[] table = KeyTable.values;
					codes[length] = codec.fromOffset((table[length % table.length] ^ key + key + length) + offset);
					length++;
				}
				label = new String(codes, 0, length);
			}
			AppLog.debug(tag, label + thirdCursor.getCount());
		}

		// Rows come out in query order: first, then second, then third. Closing mergeCursor in the
		// finally block closes all three.
		MergeCursor mergeCursor = new MergeCursor(new Cursor[]{firstCursor, secondCursor, thirdCursor});
		int counter = 0;

		try {
			// moveToFirst is false when the merged result has no rows. The early return still runs
			// the finally block, so 0 is logged and mergeCursor is closed.
			if (!mergeCursor.moveToFirst()) {
				// There are no records.
				String message;
				{
					short first = (short) (KeyOffset.value() ^ 0x50c3);
					short second = (short) (KeyOffset.value() ^ 0x5657);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasMore()) {
						int codePoint = reader.nextCodePoint();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (first + length) - second);
						length++;
					}
					message = new String(codes, 0, length);
				}
				AppLog.debug(tag, message);
				return 0;
			}

			ArrayList<Long> mergeIdList = new ArrayList<>();
			do {
				// The index is looked up again for every row. If it is -1, the count stops with 0
				// and no page cursors have been opened yet.
				int callColumnIndex = mergeCursor.getColumnIndex(idColumn);
				if (-1 == callColumnIndex) {
					AppLog.debug(tag, ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x5102)));
					return 0;
				}
				mergeIdList.add(mergeCursor.getLong(callColumnIndex));
			} while (mergeCursor.moveToNext());

			// Sorting puts consecutive ids into each page. Ids returned by more than one query are
			// not removed, so they appear twice.
			Collections.sort(mergeIdList);

			ArrayList<Cursor> listCursor = new ArrayList<>();

			// The ids are queried in pages of at most 500 per selection.
			int uriLimit = mergeCursor.getCount() / 500 + (mergeCursor.getCount() % 500 < 1 ? 0 : 1);

			for (int curLimit = 0; curLimit < uriLimit; curLimit++) {
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append(idColumn);
				String selectionStart;
				{
					short first = (short) (KeyStream.getCachedInt() ^ 0xffff8fdb);
					short second = (short) (KeyStream.getCachedInt() ^ 0xffffa5e9);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasMore()) {
						int codePoint = reader.nextCodePoint();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (first + length) + second);
						length++;
					}
					selectionStart = new String(codes, 0, length);
				}
				stringBuffer.append(selectionStart);

				// end is clamped to the list size, so the last page stops at the final id instead
				// of reading past it.
				int start = curLimit * 500;
				int end = start + 500;
				if (mergeIdList.size() <= end) {
					end = mergeIdList.size();
				}
				for (int index = start; index < end; index++) {
					stringBuffer.append(mergeIdList.get(index));
					String separator = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffff99e2));
					stringBuffer.append(separator);
				}
				// Drops the last character in the buffer before the closing text is added after
				// the id list.
				stringBuffer.deleteCharAt(stringBuffer.length() - 1);
				// The closing string is also appended after the count in the finally log.
				stringBuffer.append(closing);

				ContentResolver resolver = context.getContentResolver();
				Uri uri = (Uri) invoke(232988);
				String selection = stringBuffer.toString();
				String pageSortOrder;
				{
					short key = (short) (KeyShift.value() ^ 0x17e1);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasMore()) {
						int codePoint = reader.nextCodePoint();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						codes[length] = codec.fromOffset(key + key + length + codec.toOffset(codePoint));
						length++;
					}
					pageSortOrder = new String(codes, 0, length);
				}

				// Each page query uses the same id projection, with a selection built from that
				// page's ids.
				Cursor pageCursor = resolver.query(uri, ids, selection, null, pageSortOrder);
				// A failed page closes every page cursor collected so far and ends the loop.
				// listCursor is then empty, so the count stays 0 and idCursor stays null.
				if (pageCursor == null) {
					AppLog.debug(tag, MessageDecoder.decode("", (short) (KeyPivot.value() ^ 0xfffff8da)));
					if (!listCursor.isEmpty()) {
						for (Cursor cursor : listCursor) {
							cursor.close();
						}
						listCursor.clear();
					}
					break;
				}
				listCursor.add(pageCursor);
			}

			// The pages become the new idCursor, and its row count is the result. It is moved to
			// its first row before the caller reads it.
			if (!listCursor.isEmpty()) {
				Cursor[] listCursorArray = listCursor.toArray(new Cursor[0]);
				idCursor = new MergeCursor(listCursorArray);
				counter = idCursor.getCount();
				idCursor.moveToFirst();
			}
			return counter;
		} finally {
			// This runs on every return path. It logs the final counter (0 on early exits) and
			// closes only mergeCursor; the page cursors stay open inside idCursor.
			AppLog.fine(tag, finePrefix + counter + closing);
			mergeCursor.close();
		}
	}

	@Override
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	@Override
	public HashMap<String, String> getAliasMap() {
		// Casts whatever dispatch returns for this code to the alias map. It works only if the
		// reduced code lands on the valueMap case.
		return (HashMap) dispatch(465956);
	}

	@Override
	public HashMap<String, ColumnType> getColumnMap() {
		// Casts the dispatch result for this code to the column-type map. That result should be
		// typeMap.
		return (HashMap) dispatch(406354);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
