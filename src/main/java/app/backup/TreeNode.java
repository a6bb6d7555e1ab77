/*
 * Holds one node's flags, text fields, size, timestamp, two lookup references and two lists, and
 * routes reads and writes of them through one dispatcher. dispatch reduces the command code by a
 * seed-derived modulus to pick a branch. Getter branches return a field; setter branches cast the
 * first argument and store it. Every branch except the summing one writes a trace line and a fine
 * line, with tag and text rebuilt at run time from source strings and 16-bit keys taken from seed
 * functions. The typed list accessors and invoke only forward to dispatch, and a static
 * initializer builds two string constants the same way when the class loads.
 */
package app.backup;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public, so code that writes them directly skips dispatch and none of its log
 * lines are written.
 */
public class TreeNode extends EmptyHolder5 {
	public boolean enabled;
	/**
	 * Starts as an empty list, so the summing branch yields 0 until children are added or the list
	 * is replaced.
	 */
	public List<TaskEntry> children = new ArrayList<>();
	public String key;
	/**
	 * Starts at -1 and keeps that value until the timestamp setter branch or a direct write
	 * changes it.
	 */
	public long timestamp = -1L;
	public ActionLookup parent;
	public String label = null;
	public ActionKind metadata;
	public String summary = null;
	public String title = null;
	public ActionLookup source;
	/**
	 * Starts at -1 like timestamp, and the size getter branch returns it boxed as -1L if it was
	 * never set.
	 */
	public long size = -1L;
	public String path = null;
	public String author = null;
	public String url = null;
	/**
	 * Starts empty; the entries setter branch swaps in the caller's list reference rather than
	 * copying its elements.
	 */
	public List<StatsTracker> entries = new ArrayList<>();

	// Routes getter and setter calls by command code; every branch logs through AppLog with decoded tags.
	public Object dispatch(final int command, final Object... params) {
		// Setter branches never assign result, so they return null, and the default branch returns
		// null directly.
		Object result = null;
		// Setter branches read only parameters[0]: extra arguments are ignored, and calling one
		// with no argument throws ArrayIndexOutOfBoundsException.
		Object[] parameters = params;
		// The divisor is a constant XOR the current seed, so the branch a command number reaches
		// depends on the seed at call time. Java's remainder takes the dividend's sign, so a
		// negative command such as -7 gives a result of 0 or below and falls to default. A divisor
		// of zero would throw ArithmeticException.
		switch (command % (0x5404debf ^ SeedTable.seedValue())) {
		case 1: {
			String message = CodecUtils.decodeSimple("", (short) (HashSeeds.currentHash() ^ 0xffff8368));
			// The (short) cast keeps only the low 16 bits of the XOR and sign-extends in later int
			// arithmetic; for example 0x18001 becomes (short) 0x8001, which is -32767.
			short first = (short) (KeySchedule.keyValue() ^ 0x6ec6);
			short second = (short) (KeySchedule.keyValue() ^ 0x7b09);
			// The array is sized by char count while index counts code points. A surrogate pair is
			// two chars but one code point, so the array is never too small, and new String(codes,
			// 0, index) uses only the filled slots: two chars forming one pair give length 2 and
			// index 1.
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Each code point is looked up in its own table, mapped into that table's index
				// space, shifted back by (first + index) - second, and mapped out again, so the
				// shift grows by one at each position.
				codes[index] = table.mapOut(table.mapIn(codePoint) - (first + index) - second);
				index++;
			}
			String tag = new String(codes, 0, index);
			// The trace line gets the decoded message, and the fine line pairs a decoded prefix
			// with the current title.
			AppLog.trace(tag, message);
			String prefix = ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc415));
			AppLog.fine(tag, prefix + title);
			// Returns the stored reference as is, which is null until title has been set.
			result = title;
			break;
		}
		case 2: {
			String prefix = BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x2ead),
					(short) (RandomSeeds.randomInt() ^ 0x50fe));
			// The message is built from the current label before either decode loop runs, so the
			// trace line shows the value this call returns.
			String message = prefix + label;
			short shift = (short) (CipherState.stateValue() ^ 0x528);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (shift + index));
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			short shift2 = (short) (SeedTable.seedValue() ^ 0xffffb836);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// The second loop adds twice its key plus the position, where the first loop
				// subtracted key plus position.
				codes2[index2] = table.mapOut(shift2 + shift2 + index2 + table.mapIn(codePoint));
				index2++;
			}
			AppLog.fine(tag, new String(codes2, 0, index2));
			result = label;
			break;
		}
		case 3: {
			String message = StringDecoder.decodeSimple("", (short) (MixSeeds.mixValue() ^ 0xffffebe8));
			String tag = CodecUtils.decodeIndexed("", (short) (CipherState.stateValue() ^ 0x12bf));
			AppLog.trace(tag, message);
			short first = (short) (HashSeeds.currentHash() ^ 0xfffffb55);
			short second = (short) (HashSeeds.currentHash() ^ 0xffffb1b3);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(first + index + table.mapIn(codePoint) - second);
				index++;
			}
			String prefix = new String(codes, 0, index);
			AppLog.fine(tag, prefix + size);
			// size is autoboxed to Long here, and callers that cast the result to Long can rely on
			// that type.
			result = size;
			break;
		}
		case 4: {
			short first = (short) (RandomSeeds.randomInt() ^ 0x3a5f);
			short second = (short) (RandomSeeds.randomInt() ^ 0x602);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Multiplication binds tighter than ^, so each position is offset by (index *
				// second) XOR first, not index * (second ^ first).
				codes[index] = table.mapOut((index * second ^ first) + table.mapIn(codePoint));
				index++;
			}
			String message = new String(codes, 0, index);
			short third = (short) (CipherState.stateValue() ^ 0x4f61);
			short fourth = (short) (CipherState.stateValue() ^ 0x1407);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Subtracts an offset of the same form, built from a different pair of keys.
				codes2[index2] = table.mapOut(table.mapIn(codePoint) - (index2 * fourth ^ third));
				index2++;
			}
			String tag = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			String prefix = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x2c9e),
					(short) (StateRegister.loadCachedHash() ^ 0x4c82));
			AppLog.fine(tag, prefix + timestamp);
			result = timestamp;
			break;
		}
		case 5: {
			short first = (short) (CipherState.stateValue() ^ 0x1c7);
			short second = (short) (CipherState.stateValue() ^ 0x3647);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				// The mask entry is picked cyclically with index % mask.length. Because + and *
				// bind tighter than ^, the mask is XORed with (index * second + first). An empty
				// mask would make the modulo throw ArithmeticException.
				codes[index] = table.mapOut(code - (mask[index % mask.length] ^ index * second + first));
				index++;
			}
			String message = new String(codes, 0, index);
			String tag = BitStringUtils.decodeString("", (short) (SeedTable.seedValue() ^ 0xffffdfc4));
			AppLog.trace(tag, message);
			short third = (short) (CipherState.stateValue() ^ 0x3d9d);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut((third ^ index2) + table.mapIn(codePoint));
				index2++;
			}
			String prefix = new String(codes2, 0, index2);
			AppLog.fine(tag, prefix + entries);
			// Returns the live entries list, so changes a caller makes to it are seen by this
			// node.
			result = entries;
			break;
		}
		case 6: {
			String prefix = CodecUtils.decodeKeyed("", (short) (RandomSeeds.randomInt() ^ 0x6dba),
					(short) (RandomSeeds.randomInt() ^ 0x3f4f));
			String message = prefix + url;
			String tag = BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff2cb));
			AppLog.trace(tag, message);
			// Here the fine line carries only decoded text, and url appears only in the trace
			// message.
			AppLog.fine(tag, CryptoUtil2.decodeString("", (short) (SeedTable.seedValue() ^ 0xffff87ac)));
			result = url;
			break;
		}
		case 7: {
			short shift = (short) (RandomSeeds.randomInt() ^ 0x9b7);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				// The sum shift + shift + index is formed first and then XORed with the cycled
				// mask entry; the result is added to the mapped code.
				codes[index] = table.mapOut((mask[index % mask.length] ^ shift + shift + index) + code);
				index++;
			}
			String tag = new String(codes, 0, index);
			String message = BitStringUtils.shiftString("", (short) (SeedTable.seedValue() ^ 0xffffa59d),
					(short) (SeedTable.seedValue() ^ 0xffffa04c));
			AppLog.trace(tag, message);
			// The same decoded message goes to both log levels. The branch returns the live
			// children list.
			AppLog.fine(tag, message);
			result = children;
			break;
		}
		case 8: {
			String message = ReflectUtil.decodeLabel("", (short) (MixSeeds.mixValue() ^ 0xffffcb52));
			short first = (short) (SeedTable.seedValue() ^ 0xffffadbd);
			short second = (short) (SeedTable.seedValue() ^ 0xffffa4cd);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Offsets each code point by second - (first + index), so the net shift falls by
				// one per position.
				codes[index] = table.mapOut(table.mapIn(codePoint) - (first + index) + second);
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			String prefix = ReflectUtil.decodeKey("", (short) (KeySchedule.keyValue() ^ 0x497a));
			AppLog.fine(tag, prefix + metadata);
			// metadata goes into the fine line through string concatenation and is returned
			// unchanged, possibly null.
			result = metadata;
			break;
		}
		case 9: {
			String message = CryptoUtil.decodeText("", (short) (HashSeeds.currentHash() ^ 0xffffcf4a));
			String tag = StringDecoder.decodeSimple("", (short) (RandomSeeds.randomInt() ^ 0x2acd));
			AppLog.trace(tag, message);
			String prefix = CodecUtils.decodeIndexed("", (short) (KeySchedule.keyValue() ^ 0x277b));
			// summary is appended to a decoded prefix, so a null summary is logged as the text
			// "null".
			AppLog.fine(tag, prefix + summary);
			result = summary;
			break;
		}
		case 10: {
			short first = (short) (SeedTable.seedValue() ^ 0xffff8898);
			short second = (short) (SeedTable.seedValue() ^ 0xffffe0dd);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// The same shape as the size getter's loop, but with keys from a different
				// constant pair.
				codes[index] = table.mapOut(first + index + table.mapIn(codePoint) - second);
				index++;
			}
			String message = new String(codes, 0, index);
			short third = (short) (HashSeeds.currentHash() ^ 0xffffac5b);
			short fourth = (short) (HashSeeds.currentHash() ^ 0xffffa137);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut((index2 * fourth ^ third) + table.mapIn(codePoint));
				index2++;
			}
			String tag = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			String prefix = StringDecoder.decodeShifted("", (short) (SeedTable.seedValue() ^ 0xffff9b96),
					(short) (SeedTable.seedValue() ^ 0xffffacb9));
			// path is concatenated after the prefix and then returned by reference.
			AppLog.fine(tag, prefix + path);
			result = path;
			break;
		}
		case 11: {
			short first = (short) (MixSeeds.mixValue() ^ 0xffff99b2);
			short second = (short) (MixSeeds.mixValue() ^ 0xffffe730);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				// XORs the cycled mask entry with (first + first + index * second) and adds the
				// result to the code; precedence again puts the arithmetic before the XOR.
				codes[index] = table.mapOut((mask[index % mask.length] ^ first + first + index * second) + code);
				index++;
			}
			String message = new String(codes, 0, index);
			String tag = CryptoUtil.decodeMasked("", (short) (CipherState.stateValue() ^ 0x4378),
					(short) (CipherState.stateValue() ^ 0x41f2));
			AppLog.trace(tag, message);
			short third = (short) (HashSeeds.currentHash() ^ 0xffffde4a);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Subtracts twice the key plus the position, which the author prefix is built with
				// before concatenation.
				codes2[index2] = table.mapOut(table.mapIn(codePoint) - (third + third + index2));
				index2++;
			}
			String prefix = new String(codes2, 0, index2);
			AppLog.fine(tag, prefix + author);
			result = author;
			break;
		}
		case 12: {
			short shift = (short) (CipherState.stateValue() ^ 0x6b6d);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut((shift ^ index) + table.mapIn(codePoint));
				index++;
			}
			String tag = new String(codes, 0, index);
			String message = CodecUtils.decodeKeyed("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb31c),
					(short) (SeedGenerator2.nextRandomInt() ^ 0xffff9fec));
			AppLog.trace(tag, message);
			AppLog.fine(tag, message);
			// Neither log line includes key; only decoded text is logged before key is returned.
			result = key;
			break;
		}
		case 13: {
			short shift = (short) (HashSeeds.currentHash() ^ 0xffffbb14);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (shift ^ index));
				index++;
			}
			String tag = new String(codes, 0, index);
			short shift2 = (short) (StateRegister.loadCachedHash() ^ 0x66bc);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				// The mask entry is XORed with (shift2 + index2), and that is subtracted from the
				// mapped code.
				codes2[index2] = table.mapOut(code - (mask[index2 % mask.length] ^ shift2 + index2));
				index2++;
			}
			String message = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			AppLog.fine(tag, message);
			// source is returned without being logged; both log calls get the same decoded
			// message.
			result = source;
			break;
		}
		case 14: {
			String tag = CodecUtils.decodeSimple("", (short) (CipherState.stateValue() ^ 0x23c));
			String message = BitStringUtils.shiftString("", (short) (SeedTable.seedValue() ^ 0xffffa144),
					(short) (SeedTable.seedValue() ^ 0xfffff0fd));
			AppLog.trace(tag, message);
			AppLog.fine(tag, message);
			// parent is returned the same way, and only decoded text is logged.
			result = parent;
			break;
		}
		case 15: {
			// Sums one value from each child. For example, children answering 3 and 4 give 7, and
			// an empty list gives 0. This branch writes no log lines.
			long total = 0L;
			for (TaskEntry entry : children) {
				// Each child's result is cast to Long and unboxed. A null result throws
				// NullPointerException, another type throws ClassCastException, and a sum past
				// Long.MAX_VALUE wraps around without an error.
				total += (Long) entry.invoke(5422);
			}
			result = total;
			break;
		}
		case 16: {
			short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc672);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Adds three times the key plus the position to each mapped code point.
				codes[index] = table.mapOut(shift + shift + shift + index + table.mapIn(codePoint));
				index++;
			}
			String message = new String(codes, 0, index);
			short first = (short) (KeySchedule.keyValue() ^ 0x6a93);
			short second = (short) (KeySchedule.keyValue() ^ 0x5d9);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut(table.mapIn(codePoint) - (first + index2) + second);
				index2++;
			}
			String tag = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			String prefix = ReflectUtil.decodeKey("", (short) (SeedTable.seedValue() ^ 0xffff9e79));
			AppLog.fine(tag, prefix + enabled);
			// enabled is autoboxed to Boolean and defaults to false if never set.
			result = enabled;
			break;
		}
		case 17: {
			// A null argument is accepted and stored; an argument that is not a String throws
			// ClassCastException before anything is logged.
			String value = (String) parameters[0];
			short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffce3);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(shift + shift + index + table.mapIn(codePoint));
				index++;
			}
			String prefix = new String(codes, 0, index);
			String message = prefix + value;
			short shift2 = (short) (StateRegister.loadCachedHash() ^ 0x380a);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut(shift2 + index2 + table.mapIn(codePoint));
				index2++;
			}
			String tag = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			// The assignment comes after the trace call, so the trace line shows the incoming
			// value while the field still holds the old one.
			title = value;
			AppLog.fine(tag, CodecUtils.decodeIndexed("", (short) (CipherState.stateValue() ^ 0x4ecc)));
			break;
		}
		case 18: {
			String value = (String) parameters[0];
			String prefix = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x2723),
					(short) (RandomSeeds.randomInt() ^ 0x701));
			String message = prefix + value;
			short first = (short) (RandomSeeds.randomInt() ^ 0xb7e);
			short second = (short) (RandomSeeds.randomInt() ^ 0x7674);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut((index * second ^ first) + table.mapIn(codePoint));
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// label is replaced between the trace and fine calls, in the same order as the title
			// setter.
			label = value;
			short third = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff664);
			short fourth = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffb39);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut(table.mapIn(codePoint) - (index2 * fourth ^ third));
				index2++;
			}
			AppLog.fine(tag, new String(codes2, 0, index2));
			break;
		}
		case 19: {
			// Casting and unboxing come first, so a null or non-Long argument throws before any
			// log line or write happens.
			long value = (Long) parameters[0];
			String prefix = BackupUtils.decodeShifted("", (short) (HashSeeds.currentHash() ^ 0xffffa2c7),
					(short) (HashSeeds.currentHash() ^ 0xffffea56));
			String message = prefix + value;
			short first = (short) (SeedTable.seedValue() ^ 0xfffff39f);
			short second = (short) (SeedTable.seedValue() ^ 0xffffdf66);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				codes[index] = table.mapOut(code - (mask[index % mask.length] ^ index * second + first));
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// size takes the new value only after the trace line has recorded it.
			size = value;
			AppLog.fine(tag, BitStringUtils.decodeString("", (short) (HashSeeds.currentHash() ^ 0xffffa373)));
			break;
		}
		case 20: {
			// Unboxed the same way as the size setter, so null throws NullPointerException here.
			long value = (Long) parameters[0];
			String prefix = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff862b));
			String message = prefix + value;
			String tag = CodecUtils.decodeKeyed("", (short) (MixSeeds.mixValue() ^ 0xffffcced),
					(short) (MixSeeds.mixValue() ^ 0xffffa3e8));
			AppLog.trace(tag, message);
			timestamp = value;
			AppLog.fine(tag, BackupUtils.decodeText("", (short) (SeedTable.seedValue() ^ 0xffffa7e5)));
			break;
		}
		case 21: {
			// The cast is unchecked: the list's element type is not verified here, and a wrong
			// element type surfaces only when an element is later read as StatsTracker.
			List<StatsTracker> list = (List<StatsTracker>) parameters[0];
			String prefix = CryptoUtil2.decodeString("", (short) (HashSeeds.currentHash() ^ 0xffffa79f));
			String message = prefix + list;
			String tag = CodecUtils.decodeSimple("", (short) (HashSeeds.currentHash() ^ 0xffffeaf1));
			AppLog.trace(tag, message);
			// Stores the caller's list reference, so later changes the caller makes to that list
			// show through this node.
			entries = list;
			AppLog.fine(tag, BitStringUtils.shiftString("", (short) (KeySchedule.keyValue() ^ 0x5c70),
					(short) (KeySchedule.keyValue() ^ 0x6805)));
			break;
		}
		case 22: {
			String value = (String) parameters[0];
			String prefix = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x5201));
			String message = prefix + value;
			short first = (short) (StateRegister.loadCachedHash() ^ 0x5a10);
			short second = (short) (StateRegister.loadCachedHash() ^ 0x2a05);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (first + index) + second);
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// url is written after the trace line; the fine line's text comes from a separate
			// decode loop.
			url = value;
			short third = (short) (CipherState.stateValue() ^ 0x7c6e);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut(table.mapIn(codePoint) - (third + index2));
				index2++;
			}
			AppLog.fine(tag, new String(codes2, 0, index2));
			break;
		}
		case 23: {
			// A null Boolean throws NullPointerException when unboxed, before enabled is touched.
			boolean value = (Boolean) parameters[0];
			short shift = (short) (KeySchedule.keyValue() ^ 0x5757);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(shift + shift + index + table.mapIn(codePoint));
				index++;
			}
			String prefix = new String(codes, 0, index);
			String message = prefix + value;
			String tag = StringDecoder.decodeSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb33c));
			AppLog.trace(tag, message);
			enabled = value;
			AppLog.fine(tag, CodecUtils.decodeIndexed("", (short) (RandomSeeds.randomInt() ^ 0x4409)));
			break;
		}
		case 24: {
			// Unchecked cast as in the entries setter; elements are used as TaskEntry only when
			// the summing branch calls invoke on them.
			List<TaskEntry> list = (List<TaskEntry>) parameters[0];
			short first = (short) (RandomSeeds.randomInt() ^ 0x772d);
			short second = (short) (RandomSeeds.randomInt() ^ 0x5f2d);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(first + index + table.mapIn(codePoint) - second);
				index++;
			}
			String tag = new String(codes, 0, index);
			short third = (short) (CipherState.stateValue() ^ 0x6c3c);
			short fourth = (short) (CipherState.stateValue() ^ 0x2847);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes2[index2] = table.mapOut((index2 * fourth ^ third) + table.mapIn(codePoint));
				index2++;
			}
			String message = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			// Replaces children with the caller's list, which changes what the summing branch
			// iterates over; the logged message does not include the list.
			children = list;
			AppLog.fine(tag, message);
			break;
		}
		case 25: {
			// A null ActionKind is accepted, and it is logged as the text "null" through the
			// prefix concatenation.
			ActionKind value = (ActionKind) parameters[0];
			short first = (short) (RandomSeeds.randomInt() ^ 0x46fb);
			short second = (short) (RandomSeeds.randomInt() ^ 0x362e);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (index * second ^ first));
				index++;
			}
			String prefix = new String(codes, 0, index);
			String message = prefix + value;
			short third = (short) (StateRegister.loadCachedHash() ^ 0x582f);
			short fourth = (short) (StateRegister.loadCachedHash() ^ 0x152c);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				// Adds the cycled mask entry XORed with (third + third + index2 * fourth).
				codes2[index2] = table.mapOut((mask[index2 % mask.length] ^ third + third + index2 * fourth) + code);
				index2++;
			}
			String tag = new String(codes2, 0, index2);
			AppLog.trace(tag, message);
			// metadata is assigned after the trace line, in the same order as the other setters.
			metadata = value;
			AppLog.fine(tag, CryptoUtil.decodeMasked("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9606),
					(short) (SeedGenerator2.nextRandomInt() ^ 0xffffe5f8)));
			break;
		}
		case 26: {
			String value = (String) parameters[0];
			short shift = (short) (MixSeeds.mixValue() ^ 0xffffb6bb);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (shift + shift + index));
				index++;
			}
			String prefix = new String(codes, 0, index);
			String message = prefix + value;
			String tag = ReflectUtil.decodeText("", (short) (SeedTable.seedValue() ^ 0xfffff065));
			AppLog.trace(tag, message);
			// summary is written before the second decode loop runs, so the stored value does not
			// depend on that loop.
			summary = value;
			short first = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb4db);
			short second = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa1ac);
			int[] codes2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasMore()) {
				int codePoint = reader2.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				// Adds both keys and the position to each mapped code point.
				codes2[index2] = table.mapOut(first + index2 + table.mapIn(codePoint) + second);
				index2++;
			}
			AppLog.fine(tag, new String(codes2, 0, index2));
			break;
		}
		case 27: {
			String value = (String) parameters[0];
			String prefix = BackupUtils.decodeText("", (short) (SeedTable.seedValue() ^ 0xffff8fc8));
			String message = prefix + value;
			short shift = (short) (StateRegister.loadCachedHash() ^ 0x3b3a);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				int code = table.mapIn(codePoint);
				short[] mask = KeyTable.mask;
				codes[index] = table.mapOut(code - (mask[index % mask.length] ^ shift + index));
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// path is stored after the trace line, which recorded the incoming value after a
			// decoded prefix.
			path = value;
			AppLog.fine(tag, CodecUtils.decodeSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe898)));
			break;
		}
		case 28: {
			String value = (String) parameters[0];
			String prefix = BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x7087),
					(short) (StateRegister.loadCachedHash() ^ 0x7de7));
			String message = prefix + value;
			short shift = (short) (StateRegister.loadCachedHash() ^ 0x632d);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(shift + shift + shift + index + table.mapIn(codePoint));
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// author is assigned, then the fine line logs decoded text without the value.
			author = value;
			AppLog.fine(tag, BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x160a),
					(short) (RandomSeeds.randomInt() ^ 0x2026)));
			break;
		}
		case 29: {
			String value = (String) parameters[0];
			short shift = (short) (MixSeeds.mixValue() ^ 0xffffbbb5);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (shift + index));
				index++;
			}
			String tag = new String(codes, 0, index);
			// The message is decoded text only, so neither log line records the new key.
			String message = CryptoUtil.decodeText("", (short) (MixSeeds.mixValue() ^ 0xfffff113));
			AppLog.trace(tag, message);
			key = value;
			AppLog.fine(tag, message);
			break;
		}
		case 30: {
			ActionLookup value = (ActionLookup) parameters[0];
			String tag = StringDecoder.decodeSimple("", (short) (HashSeeds.currentHash() ^ 0xffffbae7));
			short shift = (short) (MixSeeds.mixValue() ^ 0xffffad3c);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(table.mapIn(codePoint) - (shift + shift + shift + index));
				index++;
			}
			String message = new String(codes, 0, index);
			AppLog.trace(tag, message);
			// source is replaced between two log calls that both get the same decoded message.
			source = value;
			AppLog.fine(tag, message);
			break;
		}
		case 31: {
			ActionLookup value = (ActionLookup) parameters[0];
			short first = (short) (KeySchedule.keyValue() ^ 0x2c43);
			short second = (short) (KeySchedule.keyValue() ^ 0x1a7c);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextChar();
				CodeTable table = CodeTable.forCode(codePoint);
				codes[index] = table.mapOut(first + index + table.mapIn(codePoint) - second);
				index++;
			}
			String tag = new String(codes, 0, index);
			String message = BitStringUtils.rotateString("", (short) (CipherState.stateValue() ^ 0x697c),
					(short) (CipherState.stateValue() ^ 0x1697));
			AppLog.trace(tag, message);
			// parent is assigned the same way, with both log levels getting the same decoded
			// message.
			parent = value;
			AppLog.fine(tag, message);
			break;
		}
		default:
			// Reached for any remainder outside 1 to 31, including zero and negative remainders.
			return null;
		}
		return result;
	}

	/**
	 * The unchecked cast trusts the branch this code selects under the current seed. If that
	 * branch is a setter or the default, null is returned; if it is a getter of a non-list field,
	 * the returned value fails when the caller uses it as a list.
	 */
	public List<StatsTracker> getEntries() {
		return (List<StatsTracker>) dispatch(222143);
	}

	public void setEntries(List<StatsTracker> entries) {
		// entries travels as the single varargs element, so it arrives as parameters[0].
		dispatch(140889, entries);
	}

	public List<TaskEntry> getChildren() {
		// Like getEntries: whether the live children list comes back depends on which branch the
		// code reaches.
		return (List<TaskEntry>) dispatch(330505);
	}

	public void setChildren(List<TaskEntry> children) {
		// Forwards children as parameters[0]; a setter branch for lists stores the reference
		// without copying.
		dispatch(373866, children);
	}

	/**
	 * args is already an Object[], so Java passes it through as params without wrapping it. This
	 * is the entry point the summing branch calls on each child.
	 */
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	/**
	 * Assigned once in the static initializer from a source string and a key derived from a seed.
	 */
	public static final String ENCODED_KEY_A;
	/**
	 * Assigned once in the static initializer by a CryptoUtil2 decode call with a seed-derived
	 * salt.
	 */
	public static final String ENCODED_KEY_B;
	static {
        String a = "";
        // (A | B) & (~A | ~B) is true exactly where one of A and B has the bit set, so k2 is A XOR
        // B.
        int k2 = (0x684809f7 | 0x57baac98) & (~ 0x684809f7 | ~ 0x57baac98);
        // The same XOR identity, so k3 is the constant XOR k2.
        int k3 = (~0x3ff286fc & k2) | (~k2 & 0x3ff286fc);
        int k1 = RandomSeeds.randomInt();
        // k is k3 XOR the seed, which makes the key three constants XORed with RandomSeeds' value.
        int k = (~k3 & k1) | (~k1 & k3);
        // Only the low 16 bits of k are kept as the key.
        short secretKey = (short) k;
        int len = a.length();
        int[] codePoints = new int[len];
        int charIndex = 0;
        CharReader charReader = new CharReader(a);
        while (charReader.hasMore()) {
            int codePoint = charReader.nextChar();
            CodeTable writer = CodeTable.forCode(codePoint);
            // Each code point is shifted back by the key XORed with its position, so the offset
            // changes at each position.
            codePoints[charIndex] = writer.mapOut(writer.mapIn(codePoint) - (secretKey ^ charIndex));
            charIndex++;
        }
        // Uses only the charIndex slots filled by the loop, the same array-size rule as the decode
        // loops in dispatch.
        ENCODED_KEY_A = new String(codePoints, 0, charIndex);

        String b = "";
        int r1 = SeedGenerator2.nextRandomInt();
        int rk2 = (0x59e01dc | 0xa3a6e1ae) & (~ 0x59e01dc | ~ 0xa3a6e1ae);
        // (~rk2 & r1) | (rk2 & ~r1) is rk2 XOR r1, with rk2 itself the XOR of two constants.
        int rk = (~rk2 & r1) | (rk2 & ~r1);
        int seed = StateRegister.loadCachedHash();
        // The salt is rk XOR the cached hash, cut to 16 bits.
        short salt = (short) ((~rk & seed) | (~seed & rk));
        // The result depends on the values SeedGenerator2 and StateRegister return at class load,
        // because both feed the salt.
        ENCODED_KEY_B = CryptoUtil2.decodeString(b, salt);
    }
}
