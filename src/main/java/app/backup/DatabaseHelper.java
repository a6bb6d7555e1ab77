/*
 * Creates and upgrades an Android SQLite database by extending SQLiteOpenHelper. The framework's
 * onCreate and onUpgrade callbacks both forward to one private dispatcher, normalizeRecords. That
 * dispatcher picks a branch from the step number modulo a value derived at runtime: one branch
 * does first-time setup, and the other walks version gates 8 to 11 and then runs a fixed list of
 * statements. Every table name, column, SQL statement and log text is produced at runtime, either
 * by the codec helpers or by inline per-character loops. The static rewriteColumnValues is a
 * second dispatcher, reached from the version-8 gate; it reads rows into a map and then rewrites
 * each stored value.
 */
package app.backup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Final, so the two callbacks below cannot be overridden; the database name and version handed to
 * the framework are fixed by the constructor.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * The numbered versions are the schema levels the upgrade branch gates on. VERSION_11 is the
	 * one passed to the framework, so onUpgrade runs only for databases stored at a lower version.
	 */
	public static final int VERSION_11 = 11;

	/**
	 * Equal to VERSION_11, the same value the constructor passes to SQLiteOpenHelper.
	 */
	public static final int CURRENT_VERSION = VERSION_11;

	/**
	 * The gates compare with oldVersion < VERSION_n, so each gate runs for every stored version
	 * below n, not only for n - 1.
	 */
	public static final int VERSION_9 = 9;

	public static final int VERSION_10 = 10;

	public static final int VERSION_8 = 8;

	/**
	 * Assigned exactly once, in the static initializer below, from the key sources' values at
	 * class-load time; being final, it cannot change afterwards.
	 */
	public static final String PREFIX;

	/**
	 * Assigned in the same static block after PREFIX, using its own reads of KeyMask and KeyBase.
	 */
	public static final String SUFFIX;

	static {
		// The decoding keys are derived from the runtime key sources.
		int baseMask = (0x415fa7b9 | 0x35366921) & (~1096787897 | ~892758305);
		// Each (a | b) & (~a | ~b) form here equals a ^ b. So baseMask is 0x415fa7b9 ^ 0x35366921
		// = 0x7469ce98, and prefixMask is 0x7469ce98 ^ 0x8b962aac = 0xffffe434; the constants
		// alone fix both values.
		int prefixMask = (baseMask | 0x8b962aac) & (~baseMask | ~-1953092948);
		// maskSeed comes from a runtime source, so shiftMask, which is maskSeed ^ 0xd0f2da1a,
		// varies with it.
		int maskSeed = KeyMask.value();
		int shiftMask = (maskSeed | 0xd0f2da1a) & (~maskSeed | ~-789390822);
		// KeyOffset is read twice: the first read is mixed with prefixMask and the second with
		// shiftMask, giving the two short keys.
		int firstOffset = KeyOffset.value();
		int secondOffset = KeyOffset.value();
		// The first key is prefixMask ^ firstOffset, so after the short cast its low 16 bits are
		// firstOffset's low bits ^ 0xe434. The second key is secondOffset ^ shiftMask, also
		// truncated to 16 bits.
		PREFIX = BitStringUtils.unshiftString("", (short) (~prefixMask & firstOffset | ~firstOffset & prefixMask),
				(short) ((secondOffset | shiftMask) & (~secondOffset | ~shiftMask)));
		int suffixSeed = KeyMask.value();
		// suffixMask works out to 0x02929cbb ^ 0xd26076d9 = 0xd0f2ea62. suffixKey is suffixSeed ^
		// suffixMask, and the key passed below is suffixKey ^ baseKey, truncated to a short.
		int suffixMask = 0x2929cbb ^ 0xd26076d9;
		int suffixKey = (suffixSeed | suffixMask) & (~suffixSeed | ~suffixMask);
		int baseKey = KeyBase.value();
		SUFFIX = ReflectUtil.decodeLabel("", (short) (~suffixKey & baseKey | ~baseKey & suffixKey));
	}

	/**
	 * Passes buildName() as the file name, null for the default cursor factory, and VERSION_11.
	 * SQLiteOpenHelper opens nothing here; it calls onCreate or onUpgrade lazily on the first
	 * getWritableDatabase or getReadableDatabase.
	 */
	public DatabaseHelper(Context context) {
		super(context, buildName(), null, VERSION_11);
	}

	/**
	 * Builds the database name one code point at a time: each input code point is decoded by its
	 * CharCodec, shifted by -(nameKey + index) + nameShift, and re-encoded. Both keys come from
	 * KeySalt, so the name depends on that source's value at construction time.
	 */
	private static String buildName() {
		short nameKey = (short) (KeySalt.value() ^ 0x6d30);
		short nameShift = (short) (KeySalt.value() ^ 0x45b5);
		// The array is sized by the input's char count. nameLength tracks how many entries are
		// filled, and only that many are turned into the String.
		int[] nameChars = new int["".length()];
		CharIterator nameIterator = new CharIterator("");
		int nameLength = 0;
		while (nameIterator.hasNext()) {
			int codePoint = nameIterator.next();
			// The codec is chosen for each code point, so characters of different kinds in one
			// input may use different decode and encode mappings.
			CharCodec codec = CharCodec.forChar(codePoint);
			// The offset grows with position. For nameKey 10 and nameShift 3, index 0 subtracts 7
			// from the decoded value and index 2 subtracts 9.
			nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey + nameLength) + nameShift);
			nameLength++;
		}
		// new String(int[], offset, count) treats the entries as Unicode code points and throws
		// IllegalArgumentException if any of them is invalid.
		return new String(nameChars, 0, nameLength);
	}

	// Dispatches on the step number reduced by the runtime key.
	private Object normalizeRecords(int step, Object... args) {
		// The divisor is 0x5404debf ^ KeyBase.value(), so which case a given step reaches depends
		// on that runtime value. A zero divisor throws ArithmeticException, and a step that
		// reduces to neither case falls to default and returns null.
		switch (step % (0x5404debf ^ KeyBase.value())) {
		// First-time setup branch. It reads only args[0], so it works with the single-argument
		// call from onCreate.
		case 4: {
			SQLiteDatabase database = (SQLiteDatabase) args[0];
			// The tag and message built here are logged with AppLog.trace before the work and with
			// AppLog.fine after it, bracketing the schema call.
			String tag = CryptoUtil.decodeWithKey("", (short) (KeyShift.value() ^ 0x3cf8),
					(short) (KeyShift.value() ^ 0x5bf2));
			short messageKey = (short) (KeyBase.value() ^ 0xffffdd0a);
			int[] messageChars = new int["".length()];
			CharIterator messageIterator = new CharIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageLength));
				messageLength++;
			}
			String message = new String(messageChars, 0, messageLength);
			AppLog.trace(tag, message);
			// A null database skips all work and falls through to the exception below, after the
			// trace line has already been logged.
			if (database != null) {
				// Uses the same 86691 schema call that the upgrade branch ends with, passing old
				// version 0 and new version VERSION_11, the same argument shape the upgrade branch
				// uses with the real versions.
				DataProvider.runSchemaCall(86691, database, 0, VERSION_11);
				AppLog.fine(tag, message);
				// The break leads to the return null at the end of the method, so this branch
				// yields no value.
				break;
			}
			// Error text for the null-database case, built by adding 2 * errorKey + index to each
			// decoded code point.
			short errorKey = (short) (KeyStep.value() ^ 0xffffed71);
			int[] errorChars = new int["".length()];
			CharIterator errorIterator = new CharIterator("");
			int errorLength = 0;
			while (errorIterator.hasNext()) {
				int codePoint = errorIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				errorChars[errorLength] = codec.encode(errorKey + errorKey + errorLength + codec.decode(codePoint));
				errorLength++;
			}
			String error = new String(errorChars, 0, errorLength);
			// Thrown from inside the framework callback, so the exception propagates out of
			// getWritableDatabase to its caller.
			throw new IllegalArgumentException(error);
		}
		// Upgrade branch. args must be (SQLiteDatabase, Integer oldVersion, Integer newVersion),
		// the order onUpgrade passes; unboxing a null Integer would throw NullPointerException.
		case 5: {
			SQLiteDatabase database = (SQLiteDatabase) args[0];
			int oldVersion = (Integer) args[1];
			int newVersion = (Integer) args[2];
			short tagKey = (short) (KeyXor.value() ^ 0xffff985e);
			int[] tagChars = new int["".length()];
			CharIterator tagIterator = new CharIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext()) {
				int codePoint = tagIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint));
				tagLength++;
			}
			String tag = new String(tagChars, 0, tagLength);
			// Each decoded code point is lowered by 3 * messageKey + index, a different mapping
			// from the additive one used for the tag above.
			short messageKey = (short) (KeyShift.value() ^ 0x15d2);
			int[] messageChars = new int["".length()];
			CharIterator messageIterator = new CharIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				messageChars[messageLength] = codec
						.encode(codec.decode(codePoint) - (messageKey + messageKey + messageKey + messageLength));
				messageLength++;
			}
			String message = new String(messageChars, 0, messageLength);
			AppLog.trace(tag, message);
			// The gates below run in ascending order and cascade. With oldVersion 7, the 8, 9, 10
			// and 11 blocks all run; with 9, only the 10 and 11 blocks run; with 11 or higher none
			// run, though the shared strings and the trailing statements still do.
			if (database != null) {
				if (oldVersion < VERSION_8) {
					short createKey = (short) (KeyShift.value() ^ 0x4f07);
					short createShift = (short) (KeyShift.value() ^ 0x6a28);
					int[] createChars = new int["".length()];
					CharIterator createIterator = new CharIterator("");
					int createLength = 0;
					while (createIterator.hasNext()) {
						int codePoint = createIterator.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						createChars[createLength] = codec.encode(createKey + createLength + codec.decode(codePoint) - createShift);
						createLength++;
					}
					// This statement executes first; the value rewrite that follows runs after it,
					// within the same gate.
					database.execSQL(new String(createChars, 0, createLength));
					// Static rewrite pass whose return value is ignored. If this step reaches the
					// rewrite branch, that branch's null check is already satisfied by the check
					// above.
					rewriteColumnValues(260067, database);
				}
				if (oldVersion < VERSION_9) {
					database.execSQL(BitStringUtils.shiftString("", (short) (KeyMask.value() ^ 0x3ef1),
							(short) (KeyMask.value() ^ 0xdd4)));
					// Takes element 3 of the String[] returned by the 514714 schema call; the cast
					// and the index assume that call returns an array of at least four strings.
					database.execSQL(((String[]) DataProvider.runSchemaCall(514714))[3]);
					database.execSQL(StringDecoder.decodeShifted("", (short) (KeyPad.value() ^ 0x284b),
							(short) (KeyPad.value() ^ 0x3368)));
					// This statement's mapping mixes in ShortTable.keyTable, indexed by position
					// modulo its length, so the table part of the key repeats every
					// keyTable.length characters.
					short alterKey = (short) (KeyMask.value() ^ 0x3075);
					short alterShift = (short) (KeyMask.value() ^ 0x78b7);
					int[] alterChars = new int["".length()];
					CharIterator alterIterator = new CharIterator("");
					int alterLength = 0;
					while (alterIterator.hasNext()) {
						int codePoint = alterIterator.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						int decoded = codec.decode(codePoint);
						short[] keyTable = ShortTable.keyTable;
						alterChars[alterLength] = codec.encode(
								(keyTable[alterLength % keyTable.length] ^ alterKey + alterKey + alterLength * alterShift) + decoded);
						alterLength++;
					}
					database.execSQL(new String(alterChars, 0, alterLength));
				}
				// From here to the version-10 gate, the strings are built on every upgrade with a
				// non-null database. Both the version-10 and version-11 blocks share them for
				// their lookups, clause lists and updates.
				short separatorKey = (short) (KeyStep.value() ^ 0xffff8ca5);
				short separatorShift = (short) (KeyStep.value() ^ 0xffff8665);
				int[] separatorChars = new int["".length()];
				CharIterator separatorIterator = new CharIterator("");
				int separatorLength = 0;
				while (separatorIterator.hasNext()) {
					int codePoint = separatorIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keyTable = ShortTable.keyTable;
					separatorChars[separatorLength] = codec.encode(
							decoded - (keyTable[separatorLength % keyTable.length] ^ separatorLength * separatorShift + separatorKey));
					separatorLength++;
				}
				String separator = new String(separatorChars, 0, separatorLength);
				short clauseEndKey = (short) (KeyStep.value() ^ 0xffffe208);
				int[] clauseEndChars = new int["".length()];
				CharIterator clauseEndIterator = new CharIterator("");
				int clauseEndLength = 0;
				while (clauseEndIterator.hasNext()) {
					int codePoint = clauseEndIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					clauseEndChars[clauseEndLength] = codec
							.encode(codec.decode(codePoint) - (clauseEndKey + clauseEndKey + clauseEndLength));
					clauseEndLength++;
				}
				// clauseStart, clauseMiddle and clauseEnd wrap a key twice: each matched key
				// becomes clauseStart + key + clauseMiddle + key + clauseEnd in the flag update's
				// condition.
				String clauseEnd = new String(clauseEndChars, 0, clauseEndLength);
				String clauseMiddle = ReflectUtil.decodeName("", (short) (KeyOffset.value() ^ 0xffff9414));
				short clauseStartKey = (short) (KeyXor.value() ^ 0xfffffb55);
				short clauseStartShift = (short) (KeyXor.value() ^ 0xffffcdec);
				int[] clauseStartChars = new int["".length()];
				CharIterator clauseStartIterator = new CharIterator("");
				int clauseStartLength = 0;
				while (clauseStartIterator.hasNext()) {
					int codePoint = clauseStartIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					clauseStartChars[clauseStartLength] = codec
							.encode(clauseStartKey + clauseStartLength + codec.decode(codePoint) + clauseStartShift);
					clauseStartLength++;
				}
				String clauseStart = new String(clauseStartChars, 0, clauseStartLength);
				// wherePrefix and whereSuffix enclose the whole joined clause list in the
				// where-clause of the flag update.
				String whereSuffix = CryptoUtil.decodeText("", (short) (KeySalt.value() ^ 0x9c2));
				String wherePrefix = CodecUtils.decryptSimple("", (short) (KeyXor.value() ^ 0xfffff89c));
				short flagTableKey = (short) (KeyBase.value() ^ 0xffffbef3);
				int[] flagTableChars = new int["".length()];
				CharIterator flagTableIterator = new CharIterator("");
				int flagTableLength = 0;
				while (flagTableIterator.hasNext()) {
					int codePoint = flagTableIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keyTable = ShortTable.keyTable;
					flagTableChars[flagTableLength] = codec.encode(
							(keyTable[flagTableLength % keyTable.length] ^ flagTableKey + flagTableKey + flagTableLength) + decoded);
					flagTableLength++;
				}
				// flagTable and flagColumn name the target of both flag passes, which set
				// flagColumn to 1.
				String flagTable = new String(flagTableChars, 0, flagTableLength);
				String flagColumn = BitStringUtils.unshiftString("", (short) (KeyOffset.value() ^ 0xffffd4f1),
						(short) (KeyOffset.value() ^ 0xfffff368));
				String idColumn = ReflectUtil.decodeLabel("", (short) (KeyShift.value() ^ 0x48fd));
				short idWhereKey = (short) (KeyPad.value() ^ 0x46e9);
				short idWhereShift = (short) (KeyPad.value() ^ 0x409a);
				int[] idWhereChars = new int["".length()];
				CharIterator idWhereIterator = new CharIterator("");
				int idWhereLength = 0;
				while (idWhereIterator.hasNext()) {
					int codePoint = idWhereIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					idWhereChars[idWhereLength] = codec.encode(codec.decode(codePoint) - (idWhereKey + idWhereLength) + idWhereShift);
					idWhereLength++;
				}
				// A row's id column text is appended directly to idWherePrefix, forming a
				// single-row where-clause for the value updates.
				String idWherePrefix = new String(idWhereChars, 0, idWhereLength);
				String selectionSuffix = ReflectUtil.decodeText("", (short) (KeySalt.value() ^ 0x52f4));
				// selectionPrefix + key + selectionSuffix is the selection used to test whether a
				// key has any matching row.
				String selectionPrefix = ExportProvider.decodeWith("", (short) (KeySalt.value() ^ 0x6383));
				short valueSeparatorKey = (short) (KeyOffset.value() ^ 0xffffca9a);
				int[] valueSeparatorChars = new int["".length()];
				CharIterator valueSeparatorIterator = new CharIterator("");
				int valueSeparatorLength = 0;
				while (valueSeparatorIterator.hasNext()) {
					int codePoint = valueSeparatorIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					valueSeparatorChars[valueSeparatorLength] = codec
							.encode(valueSeparatorKey + valueSeparatorLength + codec.decode(codePoint));
					valueSeparatorLength++;
				}
				// valueSeparator follows each removed marker, so the marker and its separator are
				// stripped together.
				String valueSeparator = new String(valueSeparatorChars, 0, valueSeparatorLength);
				short valueColumnKey = (short) (KeyOffset.value() ^ 0xffff85de);
				int[] valueColumnChars = new int["".length()];
				CharIterator valueColumnIterator = new CharIterator("");
				int valueColumnLength = 0;
				while (valueColumnIterator.hasNext()) {
					int codePoint = valueColumnIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					valueColumnChars[valueColumnLength] = codec.encode(
							codec.decode(codePoint) - (valueColumnKey + valueColumnKey + valueColumnKey + valueColumnLength));
					valueColumnLength++;
				}
				String valueColumn = new String(valueColumnChars, 0, valueColumnLength);
				short valuesTableKey = (short) (KeySalt.value() ^ 0x590b);
				short valuesTableShift = (short) (KeySalt.value() ^ 0x3a0d);
				int[] valuesTableChars = new int["".length()];
				CharIterator valuesTableIterator = new CharIterator("");
				int valuesTableLength = 0;
				while (valuesTableIterator.hasNext()) {
					int codePoint = valuesTableIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					valuesTableChars[valuesTableLength] = codec
							.encode(valuesTableKey + valuesTableLength + codec.decode(codePoint) - valuesTableShift);
					valuesTableLength++;
				}
				String valuesTable = new String(valuesTableChars, 0, valuesTableLength);
				// Declared outside the gates but used only as the loop counter of the version-11
				// name loop, where it starts at 0.
				int nameIndex = 0;
				// Version-10 gate: strips one marker from stored values, then flags rows that
				// match any of eight keys.
				if (oldVersion < VERSION_10) {
					Cursor checkCursor = database.query(
							BitStringUtils.shiftString("", (short) (KeyMask.value() ^ 0x1275), (short) (KeyMask.value() ^ 0x7b0a)),
							null,
							StringDecoder.decodeShifted("", (short) (KeyBase.value() ^ 0xffff9cd1),
									(short) (KeyBase.value() ^ 0xffffa266)),
							null, null, null, null);
					// The check needs only a non-zero row count; the cursor is closed right
					// afterwards, before any write.
					boolean hasRows = checkCursor != null && checkCursor.getCount() > 0;
					checkCursor.close();
					if (hasRows) {
						// This delete runs before the strip query below, so the rows it removes
						// are gone before that pass reads.
						database.delete(valuesTable, CryptoUtil.decodeWithKeys("", (short) (KeyBase.value() ^ 0xffffd660),
								(short) (KeyBase.value() ^ 0xffffe102)), null);
						Cursor rows = database.query(
								ExportProvider.decodeWithKeys("", (short) (KeyOffset.value() ^ 0xffffee7d),
										(short) (KeyOffset.value() ^ 0xffff816e)),
								null, BitStringUtils.decodeString("", (short) (KeyBase.value() ^ 0xffffd362)), null, null, null,
								null);
						if (rows != null && rows.getCount() > 0) {
							// moveToFirst is reached only when getCount() > 0, so the do-while
							// reads at least one row and stops when moveToNext returns false.
							rows.moveToFirst();
							do {
								String value = rows.getString(rows.getColumnIndex(valueColumn));
								if (value != null) {
									// String.replace removes every occurrence, not only the first.
									// With separator "," and ExportItem.FIRST printing as "A", the
									// value "A,B,A,C" becomes "B,C".
									String cleaned = value.replace(ExportItem.FIRST.toString() + valueSeparator, "");
									ContentValues values = new ContentValues();
									values.put(valueColumn, cleaned);
									// Each update rewrites only the row whose id matches the
									// current cursor row; null values are left untouched.
									database.update(valuesTable, values,
											new StringBuilder(idWherePrefix)
													.append(rows.getString(rows.getColumnIndex(idColumn))).toString(),
											null);
								}
							} while (rows.moveToNext());
						}
						rows.close();
					}
					// The second half of the version-10 gate runs whether or not the strip pass
					// above found rows.
					short keyQueryKey = (short) (KeyBase.value() ^ 0xffffdc8f);
					int[] keyQueryChars = new int["".length()];
					CharIterator keyQueryIterator = new CharIterator("");
					int keyQueryLength = 0;
					while (keyQueryIterator.hasNext()) {
						int codePoint = keyQueryIterator.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						keyQueryChars[keyQueryLength] = codec.encode((keyQueryKey ^ keyQueryLength) + codec.decode(codePoint));
						keyQueryLength++;
					}
					Cursor keyCursor = database.query(new String(keyQueryChars, 0, keyQueryLength), null,
							ImportProvider.decodeWithKeys("", (short) (KeyBase.value() ^ 0xffffaf4d),
									(short) (KeyBase.value() ^ 0xffff84dd)),
							null, null, null, null);
					boolean hasKeyRows = keyCursor != null && keyCursor.getCount() > 0;
					keyCursor.close();
					if (hasKeyRows) {
						short firstKeyKey = (short) (KeyPad.value() ^ 0x6515);
						int[] firstKeyChars = new int["".length()];
						CharIterator firstKeyIterator = new CharIterator("");
						int firstKeyLength = 0;
						while (firstKeyIterator.hasNext()) {
							int codePoint = firstKeyIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							firstKeyChars[firstKeyLength] = codec.encode(codec.decode(codePoint) - (firstKeyKey ^ firstKeyLength));
							firstKeyLength++;
						}
						String firstKey = new String(firstKeyChars, 0, firstKeyLength);
						String secondKey = CodecUtils.decryptSimple("", (short) (KeyXor.value() ^ 0xffffe6a0));
						short thirdKeyKey = (short) (KeyShift.value() ^ 0x19eb);
						int[] thirdKeyChars = new int["".length()];
						CharIterator thirdKeyIterator = new CharIterator("");
						int thirdKeyLength = 0;
						while (thirdKeyIterator.hasNext()) {
							int codePoint = thirdKeyIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							int decoded = codec.decode(codePoint);
							short[] keyTable = ShortTable.keyTable;
							thirdKeyChars[thirdKeyLength] = codec.encode(
									(keyTable[thirdKeyLength % keyTable.length] ^ thirdKeyKey + thirdKeyKey + thirdKeyLength) + decoded);
							thirdKeyLength++;
						}
						String thirdKey = new String(thirdKeyChars, 0, thirdKeyLength);
						String fourthKey = BitStringUtils.unshiftString("", (short) (KeyXor.value() ^ 0xffff9436),
								(short) (KeyXor.value() ^ 0xffffaaa6));
						String fifthKey = ReflectUtil.decodeLabel("", (short) (KeyShift.value() ^ 0x7b32));
						short sixthKeyKey = (short) (KeyBase.value() ^ 0xffffd422);
						short sixthKeyShift = (short) (KeyBase.value() ^ 0xffffd065);
						int[] sixthKeyChars = new int["".length()];
						CharIterator sixthKeyIterator = new CharIterator("");
						int sixthKeyLength = 0;
						while (sixthKeyIterator.hasNext()) {
							int codePoint = sixthKeyIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							sixthKeyChars[sixthKeyLength] = codec
									.encode(codec.decode(codePoint) - (sixthKeyKey + sixthKeyLength) + sixthKeyShift);
							sixthKeyLength++;
						}
						String sixthKey = new String(sixthKeyChars, 0, sixthKeyLength);
						String seventhKey = ReflectUtil.decodeText("", (short) (KeyPad.value() ^ 0x66e0));
						short eighthKeyKey = (short) (KeyStep.value() ^ 0xffffd8b1);
						int[] eighthKeyChars = new int["".length()];
						CharIterator eighthKeyIterator = new CharIterator("");
						int eighthKeyLength = 0;
						while (eighthKeyIterator.hasNext()) {
							int codePoint = eighthKeyIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							eighthKeyChars[eighthKeyLength] = codec
									.encode(eighthKeyKey + eighthKeyKey + eighthKeyLength + codec.decode(codePoint));
							eighthKeyLength++;
						}
						// The eight candidate keys are checked one at a time in array order, which
						// fixes the order of the clauses in the buffer.
						String[] keys = new String[8];
						String eighthKey = new String(eighthKeyChars, 0, eighthKeyLength);
						keys[0] = firstKey;
						keys[1] = secondKey;
						keys[2] = thirdKey;
						keys[3] = fourthKey;
						keys[4] = fifthKey;
						keys[5] = sixthKey;
						keys[6] = seventhKey;
						keys[7] = eighthKey;
						StringBuffer buffer = new StringBuffer();
						// Each key costs one query; keys with no matching row add nothing.
						for (int keyIndex = 0; keyIndex < 8; keyIndex++) {
							String key = keys[keyIndex];
							Cursor lookup = database.query(StringDecoder.decodeWith("", (short) (KeyOffset.value() ^ 0xffff9c5d)),
									null, new StringBuilder(selectionPrefix).append(key).append(selectionSuffix).toString(), null,
									null, null, null);
							if (lookup != null && lookup.getCount() > 0) {
								// The separator goes before every clause except the first: with
								// keys 0 and 2 matching, the buffer is clause0 + separator +
								// clause2.
								if (buffer.length() > 0) {
									buffer.append(separator);
								}
								buffer.append(new StringBuilder(clauseStart).append(key).append(clauseMiddle).append(key)
										.append(clauseEnd).toString());
							}
							lookup.close();
						}
						// When no key matches, the buffer stays empty and no flag update is
						// issued.
						if (buffer.length() > 0) {
							ContentValues values = new ContentValues();
							values.put(flagColumn, Integer.valueOf(1));
							database.update(flagTable, values,
									new StringBuilder(wherePrefix).append(buffer.toString()).append(whereSuffix).toString(),
									null);
						}
					}
				}
				// Version-11 gate: three deletes and a two-marker strip on valuesTable, then a
				// flag pass over six names, built the same way as the eight-key pass.
				if (oldVersion < VERSION_11) {
					Cursor checkCursor = database.query(ImportProvider.decodeWith("", (short) (KeyMask.value() ^ 0x5a3a)), null,
							CodecUtils.decryptString("", (short) (KeySalt.value() ^ 0x1b2a), (short) (KeySalt.value() ^ 0x73f2)),
							null, null, null, null);
					boolean hasRows = checkCursor != null && checkCursor.getCount() > 0;
					checkCursor.close();
					if (hasRows) {
						short deleteKey = (short) (KeyBase.value() ^ 0xffffbbdc);
						short deleteShift = (short) (KeyBase.value() ^ 0xffffe03c);
						int[] deleteChars = new int["".length()];
						CharIterator deleteIterator = new CharIterator("");
						int deleteLength = 0;
						while (deleteIterator.hasNext()) {
							int codePoint = deleteIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							deleteChars[deleteLength] = codec.encode((deleteLength * deleteShift ^ deleteKey) + codec.decode(codePoint));
							deleteLength++;
						}
						// Three separate deletes on the same table, each with its own
						// where-clause; they run in this order, before the rewrite query.
						database.delete(valuesTable, new String(deleteChars, 0, deleteLength), null);
						database.delete(valuesTable, StringDecoder.decodeShifted("", (short) (KeyMask.value() ^ 0x67f2),
								(short) (KeyMask.value() ^ 0x19da)), null);
						short staleKey = (short) (KeyXor.value() ^ 0xffffd913);
						short staleShift = (short) (KeyXor.value() ^ 0xfffffbaf);
						int[] staleChars = new int["".length()];
						CharIterator staleIterator = new CharIterator("");
						int staleLength = 0;
						while (staleIterator.hasNext()) {
							int codePoint = staleIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							int decoded = codec.decode(codePoint);
							short[] keyTable = ShortTable.keyTable;
							staleChars[staleLength] = codec.encode(
									(keyTable[staleLength % keyTable.length] ^ staleKey + staleKey + staleLength * staleShift) + decoded);
							staleLength++;
						}
						database.delete(valuesTable, new String(staleChars, 0, staleLength), null);
						String rowsTable = ExportProvider.decodeWithKeys("", (short) (KeyOffset.value() ^ 0xfffff5f4),
								(short) (KeyOffset.value() ^ 0xffffec68));
						short rowsSelectionKey = (short) (KeyOffset.value() ^ 0xfffff1c9);
						int[] rowsSelectionChars = new int["".length()];
						CharIterator rowsSelectionIterator = new CharIterator("");
						int rowsSelectionLength = 0;
						while (rowsSelectionIterator.hasNext()) {
							int codePoint = rowsSelectionIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							rowsSelectionChars[rowsSelectionLength] = codec
									.encode(codec.decode(codePoint) - (rowsSelectionKey + rowsSelectionKey + rowsSelectionLength));
							rowsSelectionLength++;
						}
						Cursor rows = database.query(rowsTable, null, new String(rowsSelectionChars, 0, rowsSelectionLength), null,
								null, null, null);
						if (rows != null && rows.getCount() > 0) {
							rows.moveToFirst();
							do {
								String value = rows.getString(rows.getColumnIndex(valueColumn));
								if (value != null) {
									// The SECOND marker is removed first, then the three-part
									// THIRD + DEFAULT marker; both replacements remove every
									// occurrence.
									String cleaned = value.replace(ExportItem.SECOND.toString() + valueSeparator, "")
											.replace(ExportItem.THIRD.toString() + valueSeparator + EventType.DEFAULT.toString()
													+ valueSeparator, "");
									ContentValues values = new ContentValues();
									values.put(valueColumn, cleaned);
									database.update(valuesTable, values,
											new StringBuilder(idWherePrefix)
													.append(rows.getString(rows.getColumnIndex(idColumn))).toString(),
											null);
								}
							} while (rows.moveToNext());
						}
						rows.close();
					}
					// The flag pass runs even when the check above found no rows to delete or
					// strip.
					String flagQueryTable = ReflectUtil.decodeName("", (short) (KeySalt.value() ^ 0x5209));
					short flagSelectionKey = (short) (KeyBase.value() ^ 0xffffc26e);
					short flagSelectionShift = (short) (KeyBase.value() ^ 0xffffa946);
					int[] flagSelectionChars = new int["".length()];
					CharIterator flagSelectionIterator = new CharIterator("");
					int flagSelectionLength = 0;
					while (flagSelectionIterator.hasNext()) {
						int codePoint = flagSelectionIterator.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						flagSelectionChars[flagSelectionLength] = codec
								.encode(flagSelectionKey + flagSelectionLength + codec.decode(codePoint) + flagSelectionShift);
						flagSelectionLength++;
					}
					Cursor flagCursor = database.query(flagQueryTable, null,
							new String(flagSelectionChars, 0, flagSelectionLength), null, null, null, null);
					boolean hasFlagRows = flagCursor != null && flagCursor.getCount() > 0;
					flagCursor.close();
					if (hasFlagRows) {
						short firstNameKey = (short) (KeyMask.value() ^ 0x4fab);
						int[] firstNameChars = new int["".length()];
						CharIterator firstNameIterator = new CharIterator("");
						int firstNameLength = 0;
						while (firstNameIterator.hasNext()) {
							int codePoint = firstNameIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							firstNameChars[firstNameLength] = codec.encode(codec.decode(codePoint) - (firstNameKey ^ firstNameLength));
							firstNameLength++;
						}
						String firstName = new String(firstNameChars, 0, firstNameLength);
						short secondNameKey = (short) (KeyBase.value() ^ 0xffffddc4);
						int[] secondNameChars = new int["".length()];
						CharIterator secondNameIterator = new CharIterator("");
						int secondNameLength = 0;
						while (secondNameIterator.hasNext()) {
							int codePoint = secondNameIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							int decoded = codec.decode(codePoint);
							short[] keyTable = ShortTable.keyTable;
							secondNameChars[secondNameLength] = codec
									.encode(decoded - (keyTable[secondNameLength % keyTable.length] ^ secondNameKey + secondNameLength));
							secondNameLength++;
						}
						String secondName = new String(secondNameChars, 0, secondNameLength);
						String thirdName = ImportProvider.decodeSingle("", (short) (KeyStep.value() ^ 0xffff8386));
						short fourthNameKey = (short) (KeyPad.value() ^ 0x6e44);
						short fourthNameShift = (short) (KeyPad.value() ^ 0x1d61);
						int[] fourthNameChars = new int["".length()];
						CharIterator fourthNameIterator = new CharIterator("");
						int fourthNameLength = 0;
						while (fourthNameIterator.hasNext()) {
							int codePoint = fourthNameIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							fourthNameChars[fourthNameLength] = codec
									.encode(codec.decode(codePoint) - (fourthNameKey + fourthNameLength) - fourthNameShift);
							fourthNameLength++;
						}
						String[] names = new String[6];
						String fourthName = new String(fourthNameChars, 0, fourthNameLength);
						String fifthName = ReflectUtil.decodeLabel("", (short) (KeyShift.value() ^ 0x7aa7));
						String sixthName = CryptoUtil.decodeWithKey("", (short) (KeyMask.value() ^ 0x21ad),
								(short) (KeyMask.value() ^ 0x3cf8));
						names[0] = firstName;
						names[1] = secondName;
						names[2] = thirdName;
						names[3] = fourthName;
						names[4] = fifthName;
						names[5] = sixthName;
						StringBuffer buffer = new StringBuffer();
						// nameIndex is still 0 from its declaration. The loop body rebuilds the
						// lookup table name for every name.
						for (; nameIndex < 6; nameIndex++) {
							String name = names[nameIndex];
							short lookupKey = (short) (KeyBase.value() ^ 0xffffd6e0);
							int[] lookupChars = new int["".length()];
							CharIterator lookupIterator = new CharIterator("");
							int lookupLength = 0;
							while (lookupIterator.hasNext()) {
								int codePoint = lookupIterator.next();
								CharCodec codec = CharCodec.forChar(codePoint);
								lookupChars[lookupLength] = codec.encode(codec.decode(codePoint) - (lookupKey + lookupLength));
								lookupLength++;
							}
							// Same existence test as the eight-key pass, against a table named by
							// this loop's own decoding.
							Cursor lookup = database.query(new String(lookupChars, 0, lookupLength), null,
									new StringBuilder(selectionPrefix).append(name).append(selectionSuffix).toString(), null,
									null, null, null);
							if (lookup != null && lookup.getCount() > 0) {
								if (buffer.length() > 0) {
									buffer.append(separator);
								}
								buffer.append(new StringBuilder(clauseStart).append(name).append(clauseMiddle).append(name)
										.append(clauseEnd).toString());
							}
							lookup.close();
						}
						// Same update shape as the version-10 flag pass, using only the names
						// found here.
						if (buffer.length() > 0) {
							ContentValues values = new ContentValues();
							values.put(flagColumn, Integer.valueOf(1));
							database.update(flagTable, values,
									new StringBuilder(wherePrefix).append(buffer.toString()).append(whereSuffix).toString(),
									null);
						}
					}
				}
				// Fourteen statements run from here, in this fixed order, on every upgrade with a
				// non-null database, whatever oldVersion is.
				database.execSQL(ExportProvider.decodeWith("", (short) (KeyXor.value() ^ 0xffff87e9)));
				short firstStatementKey = (short) (KeyShift.value() ^ 0x254d);
				int[] firstStatementChars = new int["".length()];
				CharIterator firstStatementIterator = new CharIterator("");
				int firstStatementLength = 0;
				while (firstStatementIterator.hasNext()) {
					int codePoint = firstStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					firstStatementChars[firstStatementLength] = codec
							.encode(firstStatementKey + firstStatementLength + codec.decode(codePoint));
					firstStatementLength++;
				}
				database.execSQL(new String(firstStatementChars, 0, firstStatementLength));
				short secondStatementKey = (short) (KeyStep.value() ^ 0xffffc18f);
				int[] secondStatementChars = new int["".length()];
				CharIterator secondStatementIterator = new CharIterator("");
				int secondStatementLength = 0;
				while (secondStatementIterator.hasNext()) {
					int codePoint = secondStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					secondStatementChars[secondStatementLength] = codec.encode(codec.decode(codePoint)
							- (secondStatementKey + secondStatementKey + secondStatementKey + secondStatementLength));
					secondStatementLength++;
				}
				database.execSQL(new String(secondStatementChars, 0, secondStatementLength));
				short thirdStatementKey = (short) (KeyStep.value() ^ 0xffff9ac9);
				short thirdStatementShift = (short) (KeyStep.value() ^ 0xffffc682);
				int[] thirdStatementChars = new int["".length()];
				CharIterator thirdStatementIterator = new CharIterator("");
				int thirdStatementLength = 0;
				while (thirdStatementIterator.hasNext()) {
					int codePoint = thirdStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					thirdStatementChars[thirdStatementLength] = codec
							.encode(thirdStatementKey + thirdStatementLength + codec.decode(codePoint) - thirdStatementShift);
					thirdStatementLength++;
				}
				database.execSQL(new String(thirdStatementChars, 0, thirdStatementLength));
				short fourthStatementKey = (short) (KeySalt.value() ^ 0x2213);
				short fourthStatementShift = (short) (KeySalt.value() ^ 0x22e);
				int[] fourthStatementChars = new int["".length()];
				CharIterator fourthStatementIterator = new CharIterator("");
				int fourthStatementLength = 0;
				while (fourthStatementIterator.hasNext()) {
					int codePoint = fourthStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					fourthStatementChars[fourthStatementLength] = codec
							.encode((fourthStatementLength * fourthStatementShift ^ fourthStatementKey) + codec.decode(codePoint));
					fourthStatementLength++;
				}
				database.execSQL(new String(fourthStatementChars, 0, fourthStatementLength));
				short fifthStatementKey = (short) (KeySalt.value() ^ 0x67e7);
				short fifthStatementShift = (short) (KeySalt.value() ^ 0x5aa0);
				int[] fifthStatementChars = new int["".length()];
				CharIterator fifthStatementIterator = new CharIterator("");
				int fifthStatementLength = 0;
				while (fifthStatementIterator.hasNext()) {
					int codePoint = fifthStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					fifthStatementChars[fifthStatementLength] = codec
							.encode(codec.decode(codePoint) - (fifthStatementLength * fifthStatementShift ^ fifthStatementKey));
					fifthStatementLength++;
				}
				database.execSQL(new String(fifthStatementChars, 0, fifthStatementLength));
				database.execSQL(CryptoUtil.decodeWithKeys("", (short) (KeyShift.value() ^ 0x46cc),
						(short) (KeyShift.value() ^ 0x5eec)));
				database.execSQL(ExportProvider.decodeWithKeys("", (short) (KeyStep.value() ^ 0xffffd41a),
						(short) (KeyStep.value() ^ 0xffffe3f8)));
				database.execSQL(BitStringUtils.decodeString("", (short) (KeyPad.value() ^ 0x5f54)));
				database.execSQL(ReflectUtil.decodeName("", (short) (KeyStep.value() ^ 0xffff82cf)));
				short sixthStatementKey = (short) (KeyStep.value() ^ 0xffff9ca0);
				short sixthStatementShift = (short) (KeyStep.value() ^ 0xffffb935);
				int[] sixthStatementChars = new int["".length()];
				CharIterator sixthStatementIterator = new CharIterator("");
				int sixthStatementLength = 0;
				while (sixthStatementIterator.hasNext()) {
					int codePoint = sixthStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					sixthStatementChars[sixthStatementLength] = codec
							.encode(sixthStatementKey + sixthStatementLength + codec.decode(codePoint) + sixthStatementShift);
					sixthStatementLength++;
				}
				database.execSQL(new String(sixthStatementChars, 0, sixthStatementLength));
				short seventhStatementKey = (short) (KeyShift.value() ^ 0x1ae8);
				int[] seventhStatementChars = new int["".length()];
				CharIterator seventhStatementIterator = new CharIterator("");
				int seventhStatementLength = 0;
				while (seventhStatementIterator.hasNext()) {
					int codePoint = seventhStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					seventhStatementChars[seventhStatementLength] = codec
							.encode(codec.decode(codePoint) - (seventhStatementKey ^ seventhStatementLength));
					seventhStatementLength++;
				}
				database.execSQL(new String(seventhStatementChars, 0, seventhStatementLength));
				short eighthStatementKey = (short) (KeyBase.value() ^ 0xffffa25a);
				int[] eighthStatementChars = new int["".length()];
				CharIterator eighthStatementIterator = new CharIterator("");
				int eighthStatementLength = 0;
				while (eighthStatementIterator.hasNext()) {
					int codePoint = eighthStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keyTable = ShortTable.keyTable;
					eighthStatementChars[eighthStatementLength] = codec.encode(
							decoded - (keyTable[eighthStatementLength % keyTable.length] ^ eighthStatementKey + eighthStatementLength));
					eighthStatementLength++;
				}
				database.execSQL(new String(eighthStatementChars, 0, eighthStatementLength));
				short ninthStatementKey = (short) (KeyStep.value() ^ 0xffffe47b);
				int[] ninthStatementChars = new int["".length()];
				CharIterator ninthStatementIterator = new CharIterator("");
				int ninthStatementLength = 0;
				while (ninthStatementIterator.hasNext()) {
					int codePoint = ninthStatementIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keyTable = ShortTable.keyTable;
					ninthStatementChars[ninthStatementLength] = codec.encode((keyTable[ninthStatementLength % keyTable.length]
							^ ninthStatementKey + ninthStatementKey + ninthStatementLength) + decoded);
					ninthStatementLength++;
				}
				database.execSQL(new String(ninthStatementChars, 0, ninthStatementLength));
				// Hands the real old and new versions to the 86691 schema call after all the
				// changes above; the create branch uses the same call with 0 and VERSION_11.
				DataProvider.runSchemaCall(86691, database, oldVersion, newVersion);
				AppLog.fine(tag, message);
				// The break reaches the trailing return null.
				break;
			}
			// Null-database error text for the upgrade branch; as in the create branch, the trace
			// line has already been logged.
			short errorKey = (short) (KeyPad.value() ^ 0xc31);
			short errorShift = (short) (KeyPad.value() ^ 0x6a42);
			int[] errorChars = new int["".length()];
			CharIterator errorIterator = new CharIterator("");
			int errorLength = 0;
			while (errorIterator.hasNext()) {
				int codePoint = errorIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				errorChars[errorLength] = codec.encode(codec.decode(codePoint) - (errorKey + errorLength) - errorShift);
				errorLength++;
			}
			String error = new String(errorChars, 0, errorLength);
			// Thrown before any statement runs, because every use of the database sits inside the
			// null check.
			throw new IllegalArgumentException(error);
		}
		// Steps that reduce to neither 4 nor 5 do nothing and return null.
		default:
			return null;
		}
		// Reached from the break in both cases, so the method never returns a non-null value.
		return null;
	}

	/**
	 * Static helper with the same modulus dispatch as normalizeRecords; case 3 expects a
	 * SQLiteDatabase in args[0]. It reads every row of one table into an id-to-value map and
	 * closes the cursor. It then replaces one decoded substring with another in each value and
	 * writes it back by id, logging each step.
	 */
	public static Object rewriteColumnValues(int step, Object... args) {
		// Uses the same divisor as normalizeRecords, so the case numbers here depend on the same
		// runtime reduction.
		switch (step % (0x5404debf ^ KeyBase.value())) {
		case 3: {
			SQLiteDatabase database = (SQLiteDatabase) args[0];
			String tag = ReflectUtil.decodeText("", (short) (KeyOffset.value() ^ 0xffffd79e));
			short messageKey = (short) (KeyPad.value() ^ 0x6505);
			int[] messageChars = new int["".length()];
			CharIterator messageIterator = new CharIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				messageChars[messageLength] = codec.encode(messageKey + messageKey + messageLength + codec.decode(codePoint));
				messageLength++;
			}
			String message = new String(messageChars, 0, messageLength);
			AppLog.trace(tag, message);
			if (database != null) {
				// Collecting first means the cursor is fully read and closed before the first
				// update runs against the table.
				HashMap<Integer, String> map = new HashMap<>();
				// Selection, arguments and ordering are all null, so every row comes back, in
				// whatever order SQLite returns them.
				Cursor cursor = database.query(StringDecoder.decodeWith("", (short) (KeyShift.value() ^ 0x7d4f)), null, null,
						null, null, null, null);
				short valueColumnKey = (short) (KeyShift.value() ^ 0x6c9a);
				int[] valueColumnChars = new int["".length()];
				CharIterator valueColumnIterator = new CharIterator("");
				int valueColumnLength = 0;
				while (valueColumnIterator.hasNext()) {
					int codePoint = valueColumnIterator.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					valueColumnChars[valueColumnLength] = codec.encode(
							codec.decode(codePoint) - (valueColumnKey + valueColumnKey + valueColumnKey + valueColumnLength));
					valueColumnLength++;
				}
				String valueColumn = new String(valueColumnChars, 0, valueColumnLength);
				// A null cursor skips collection and leaves the map empty, so no update is made.
				if (cursor != null) {
					// moveToFirst, and the moveToNext at the end of each pass, keep the cursor
					// position in step with the row counter, which runs getCount() times. An empty
					// table logs a count of 0 and adds nothing.
					cursor.moveToFirst();
					String countLabel = CodecUtils.decryptString("", (short) (KeyStep.value() ^ 0xffffa181),
							(short) (KeyStep.value() ^ 0xffff981c));
					AppLog.debug(tag, new StringBuilder(countLabel).append(cursor.getCount()).toString());
					for (int row = 0; row < cursor.getCount(); row++) {
						short idColumnKey = (short) (KeyBase.value() ^ 0xfffffa4c);
						short idColumnShift = (short) (KeyBase.value() ^ 0xffffe7ec);
						int[] idColumnChars = new int["".length()];
						CharIterator idColumnIterator = new CharIterator("");
						int idColumnLength = 0;
						while (idColumnIterator.hasNext()) {
							int codePoint = idColumnIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							idColumnChars[idColumnLength] = codec
									.encode((idColumnLength * idColumnShift ^ idColumnKey) + codec.decode(codePoint));
							idColumnLength++;
						}
						int id = cursor.getInt(cursor.getColumnIndex(new String(idColumnChars, 0, idColumnLength)));
						String value = cursor.getString(cursor.getColumnIndex(valueColumn));
						short idLabelKey = (short) (KeyMask.value() ^ 0x1d13);
						short idLabelShift = (short) (KeyMask.value() ^ 0x6fa4);
						int[] idLabelChars = new int["".length()];
						CharIterator idLabelIterator = new CharIterator("");
						int idLabelLength = 0;
						while (idLabelIterator.hasNext()) {
							int codePoint = idLabelIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							idLabelChars[idLabelLength] = codec
									.encode(codec.decode(codePoint) - (idLabelLength * idLabelShift ^ idLabelKey));
							idLabelLength++;
						}
						String idLabel = new String(idLabelChars, 0, idLabelLength);
						AppLog.debug(tag, new StringBuilder(idLabel).append(id).toString());
						short valueLabelKey = (short) (KeyOffset.value() ^ 0xffffe107);
						short valueLabelShift = (short) (KeyOffset.value() ^ 0xffffd1bf);
						int[] valueLabelChars = new int["".length()];
						CharIterator valueLabelIterator = new CharIterator("");
						int valueLabelLength = 0;
						while (valueLabelIterator.hasNext()) {
							int codePoint = valueLabelIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							int decoded = codec.decode(codePoint);
							short[] keyTable = ShortTable.keyTable;
							valueLabelChars[valueLabelLength] = codec.encode((keyTable[valueLabelLength % keyTable.length]
									^ valueLabelKey + valueLabelKey + valueLabelLength * valueLabelShift) + decoded);
							valueLabelLength++;
						}
						String valueLabel = new String(valueLabelChars, 0, valueLabelLength);
						AppLog.debug(tag, new StringBuilder(valueLabel).append(value).toString());
						// A repeated id overwrites the earlier value, so only the last row read
						// for that id is rewritten.
						map.put(id, value);
						cursor.moveToNext();
					}
					cursor.close();
				}
				// HashMap iteration order is unspecified, so the updates are not issued in cursor
				// order.
				if (!map.isEmpty()) {
					for (Map.Entry<Integer, String> entry : map.entrySet()) {
						int id = entry.getKey();
						String value = entry.getValue();
						short idLabelKey = (short) (KeyOffset.value() ^ 0xfffff60e);
						short idLabelShift = (short) (KeyOffset.value() ^ 0xffffec99);
						int[] idLabelChars = new int["".length()];
						CharIterator idLabelIterator = new CharIterator("");
						int idLabelLength = 0;
						while (idLabelIterator.hasNext()) {
							int codePoint = idLabelIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							int decoded = codec.decode(codePoint);
							short[] keyTable = ShortTable.keyTable;
							idLabelChars[idLabelLength] = codec.encode(
									decoded - (keyTable[idLabelLength % keyTable.length] ^ idLabelLength * idLabelShift + idLabelKey));
							idLabelLength++;
						}
						String idLabel = new String(idLabelChars, 0, idLabelLength);
						AppLog.debug(tag, new StringBuilder(idLabel).append(id).toString());
						String valueLabel = BitStringUtils.decodeString("", (short) (KeyShift.value() ^ 0x5b7b));
						AppLog.debug(tag, new StringBuilder(valueLabel).append(value).toString());
						// replace substitutes every occurrence of the first decoded string with
						// the second; a value that lacks it is written back unchanged.
						String replaced = value.replace(ReflectUtil.decodeName("", (short) (KeyBase.value() ^ 0xffff805b)),
								ImportProvider.decodeWithKeys("", (short) (KeyMask.value() ^ 0x72ec),
										(short) (KeyMask.value() ^ 0x6db0)));
						String replacedLabel = CryptoUtil.decodeText("", (short) (KeySalt.value() ^ 0x14ca));
						AppLog.debug(tag, new StringBuilder(replacedLabel).append(replaced).toString());
						ContentValues values = new ContentValues();
						values.put(valueColumn, replaced);
						short whereKey = (short) (KeyBase.value() ^ 0xfffff846);
						int[] whereChars = new int["".length()];
						CharIterator whereIterator = new CharIterator("");
						int whereLength = 0;
						while (whereIterator.hasNext()) {
							int codePoint = whereIterator.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							int decoded = codec.decode(codePoint);
							short[] keyTable = ShortTable.keyTable;
							whereChars[whereLength] = codec
									.encode(decoded - (keyTable[whereLength % keyTable.length] ^ whereKey + whereLength));
							whereLength++;
						}
						String wherePrefix = new String(whereChars, 0, whereLength);
						// The where-clause is the prefix with the integer id appended, so each
						// update targets one row.
						String where = new StringBuilder(wherePrefix).append(id).toString();
						// update returns the number of rows changed. That count is only logged,
						// and zero does not stop the loop.
						int updated = database.update(ImportProvider.decodeSingle("", (short) (KeyOffset.value() ^ 0xffff8ad1)),
								values, where, null);
						String updatedLabel = BitStringUtils.unshiftString("", (short) (KeyOffset.value() ^ 0xffffec0d),
								(short) (KeyOffset.value() ^ 0xffff8f53));
						AppLog.debug(tag, new StringBuilder(updatedLabel).append(updated).toString());
					}
				}
				AppLog.fine(tag, message);
				return null;
			}
			// Null-database error text: each decoded code point is raised by 3 * errorKey + index.
			short errorKey = (short) (KeyBase.value() ^ 0xffffeed3);
			int[] errorChars = new int["".length()];
			CharIterator errorIterator = new CharIterator("");
			int errorLength = 0;
			while (errorIterator.hasNext()) {
				int codePoint = errorIterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				errorChars[errorLength] = codec.encode(errorKey + errorKey + errorKey + errorLength + codec.decode(codePoint));
				errorLength++;
			}
			String error = new String(errorChars, 0, errorLength);
			throw new IllegalArgumentException(error);
		}
		// Other step values return null without touching the database.
		default:
			return null;
		}
	}

	/**
	 * Public entry to the dispatcher. Every path in normalizeRecords returns null or throws, so
	 * callers never get a value back.
	 */
	public Object call(int step, Object... args) {
		return normalizeRecords(step, args);
	}

	/**
	 * Called by SQLiteOpenHelper when the database has no schema yet, inside the framework's own
	 * transaction.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only the database is passed; the create branch reads no version arguments.
		normalizeRecords(487624, db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Forwards the framework's versions unchanged. SQLiteOpenHelper runs this inside its own
		// transaction, so an exception here rolls back the changes made so far and the stored
		// version stays as it was.
		normalizeRecords(438863, db, oldVersion, newVersion);
	}
}
