/*
 * Builds an AbstractLogger delegate while constructing and hands it out through a numeric-coded
 * dispatcher. The constructor logs a trace entry, obtains the delegate through its own invoke
 * path, and then logs a fine entry built from a value the delegate returns. The public methods
 * invoke and call both funnel into the private dispatch. dispatch reduces the code by a value
 * computed at runtime and runs one of three handlers. One returns the delegate only when a boolean
 * check on an activity and tag passes, one returns a copy of it, and one returns it as is.
 */
package app.backup;

public abstract class AbstractDialogHost {

	/**
	 * Assigned once, in the static block below, from decodeText with two short keys mixed from
	 * seed values.
	 */
	public static final String tag;
	static {
		int high = 0x7db0f026;
		int low = 0x7db0acbd;
		// (high | low) & (~high | ~low) is the same as high ^ low, and the next line's ~mask &
		// seed | ~seed & mask is likewise mask ^ seed.
		int mask = (high | low) & (~high | ~low);
		int seed = MersenneTwister.nextSeedInt();
		tag = Codecs.decodeText("", (short)(~mask & seed | ~seed & mask), (short)(MersenneTwister.nextSeedInt() ^ (0x561761fd ^ 0x5617440d)));
	}
	
	public final AbstractLogger delegate;

	public AbstractDialogHost() {
		// Each character code is lowered by messageKey XOR its position, so the same character
		// decodes differently at different offsets.
		short messageKey = (short)(RandomSeeds.randomInt() ^ 0x2d4e);
		int[] messageCodes = new int["".length()];
		TextCursor messageCursor = new TextCursor("");
		int messageLength = 0;
		while (messageCursor.hasNext()) {
			int ch = messageCursor.next();
			Glyph glyph = Glyph.forChar(ch);
			messageCodes[messageLength] = glyph.fromCode(glyph.toCode(ch) - (messageKey ^ messageLength));
			messageLength++;
		}
		String logMessage = new String(messageCodes, 0, messageLength);

		short tagKey = (short)(SeedGenerator.seedInt() ^ 0xffffabbd);
		int[] tagCodes = new int["".length()];
		TextCursor tagCursor = new TextCursor("");
		int tagLength = 0;
		while (tagCursor.hasNext()) {
			int ch = tagCursor.next();
			Glyph glyph = Glyph.forChar(ch);
			int code = glyph.toCode(ch);
			short[] table = KeyTable.values;
			// Because + binds tighter than ^, tagKey + tagLength is summed before the XOR; the
			// table index cycles, so position 5 with a four-entry table uses table[1].
			tagCodes[tagLength] = glyph.fromCode(code - (table[tagLength % table.length] ^ tagKey + tagLength));
			tagLength++;
		}
		String logTag = new String(tagCodes, 0, tagLength);

		AppLog.trace(logTag, logMessage);
		// delegate is still null while this call runs, so any handler reached here that reads
		// delegate sees null; the result must be an AbstractLogger or the cast throws
		// ClassCastException.
		delegate = (AbstractLogger)invoke(48766);

		short prefixKey = (short)(KeyStream.getCachedInt() ^ 0xffffe7a8);
		int[] prefixCodes = new int["".length()];
		TextCursor prefixCursor = new TextCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			int ch = prefixCursor.next();
			Glyph glyph = Glyph.forChar(ch);
			int code = glyph.toCode(ch);
			short[] table = KeyTable.values;
			// Unlike the other decoders, this one adds its key term instead of subtracting it, and
			// it counts prefixKey twice.
			prefixCodes[prefixLength] = glyph.fromCode((table[prefixLength % table.length] ^ prefixKey + prefixKey + prefixLength) + code);
			prefixLength++;
		}
		String prefix = new String(prefixCodes, 0, prefixLength);
		// The delegate's answer is cast to String, so a non-String result throws
		// ClassCastException and a null delegate throws NullPointerException.
		AppLog.fine(logTag, new StringBuilder(prefix).append((String)delegate.invoke(108362)).toString());
	}
	
	/**
	 * The modulus 0x5404debf ^ seedInt() is recomputed on each call, so which case a code reaches
	 * depends on the seed; a zero modulus makes % throw ArithmeticException, and unmatched codes
	 * return null.
	 */
	private Object dispatch(int method, Object ... params) {
		// The call code is reduced by a runtime value to select the handler.
		switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 1: {
				ActivityHandle activity = (ActivityHandle)params[0];
				String tag = (String)params[1];

				short offset = (short)(SplitMixRandom.nextInt() ^ 0x57f8);
				short shift = (short)(SplitMixRandom.nextInt() ^ 0x52bb);
				int[] codes = new int["".length()];
				TextCursor cursor = new TextCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Glyph glyph = Glyph.forChar(ch);
					codes[length] = glyph.fromCode(glyph.toCode(ch) - (offset + length) - shift);
					length++;
				}
				String logTag = new String(codes, 0, length);
				String logMessage = ReflectUtil.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa079));
				AppLog.trace(logTag, logMessage);

				// The Boolean is unboxed, so a null answer throws NullPointerException; a false
				// answer returns null instead of the delegate.
				Object result = ((Boolean)invoke(487622, activity, tag)).booleanValue() ? delegate : null;
				AppLog.fine(logTag, logMessage);
				return result;
			}
			case 3: {
				short offset = (short)(MersenneTwister.nextSeedInt() ^ 0x1f92);
				short shift = (short)(MersenneTwister.nextSeedInt() ^ 0x7f7d);
				int[] tagCodes = new int["".length()];
				TextCursor tagCursor = new TextCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int ch = tagCursor.next();
					Glyph glyph = Glyph.forChar(ch);
					tagCodes[tagLength] = glyph.fromCode(glyph.toCode(ch) - (offset + tagLength) + shift);
					tagLength++;
				}
				String logTag = new String(tagCodes, 0, tagLength);

				short messageKey = (short)(SaltSource.nextInt() ^ 0xffffde83);
				int[] messageCodes = new int["".length()];
				TextCursor messageCursor = new TextCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int ch = messageCursor.next();
					Glyph glyph = Glyph.forChar(ch);
					messageCodes[messageLength] = glyph.fromCode(glyph.toCode(ch) - (messageKey + messageLength));
					messageLength++;
				}
				String logMessage = new String(messageCodes, 0, messageLength);
				AppLog.trace(logTag, logMessage);

				AbstractLogger copy;

				try {
					copy = (AbstractLogger)AbstractLogger.copyOf(delegate);
				} catch (Exception e) {
					// A failed copy is logged together with its exception and becomes a null
					// return instead of propagating.
					AppLog.dispatchLog(297997, logTag, logMessage, e);
					copy = null;
				}

				short prefixKey = (short)(MersenneTwister.nextSeedInt() ^ 0x5155);
				int[] prefixCodes = new int["".length()];
				TextCursor prefixCursor = new TextCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int ch = prefixCursor.next();
					Glyph glyph = Glyph.forChar(ch);
					prefixCodes[prefixLength] = glyph.fromCode(prefixKey + prefixKey + prefixLength + glyph.toCode(ch));
					prefixLength++;
				}
				String prefix = new String(prefixCodes, 0, prefixLength);
				// The log line appends the delegate itself, not the copy being returned.
				AppLog.fine(logTag, (new StringBuilder(prefix)).append(delegate).toString());
				return copy;
			}
			case 5:
				// Returns the shared instance, whereas case 3 returns a copy.
				return delegate;
			default:
				break;
		}
		return null;
	}

	/**
	 * Both public entry points end in dispatch, and the constructor uses this path too, so a
	 * subclass overriding invoke or call changes how the delegate is obtained.
	 */
	public Object invoke(int method, Object ... params) {
		return call(method, params);
	}

	public Object call(int method, Object ... params) {
		return dispatch(method, params);
	}
}
