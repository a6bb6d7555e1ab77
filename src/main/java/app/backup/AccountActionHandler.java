/*
 * Routes integer-coded requests through one switch. The selector is `what` modulo a value computed
 * at runtime. Selector 4 creates a new ContentLength and stores it in `account`. Selectors 2 and 6
 * pass a length to that object, and selector 3 reads one back to decide whether to return a logger
 * from the superclass. Every case except 4 dereferences `account`, so it must be assigned before
 * they run. Any other selector goes to `super.invoke` with the reduced value.
 */
package app.backup;

public class AccountActionHandler extends AbstractDialogHost {
	
	public static final String TAG_ACCOUNT;

	static {
		// The tag is built once at class load from fixed masks and runtime seeds, then passed to
		// the decoder.
		int a = (0x1025277 | 0xfefdc9d7) & (~16929399 | ~-16922153);
		int b = MersenneTwister.nextSeedInt() ^ (0x66bf528b ^ 0x9e61ab3e);
		int firstSeed = KeyStream.getCachedInt();
		int secondSeed = KeyStream.getCachedInt();
		TAG_ACCOUNT = StringDecoder.decode("", (short) (a ^ firstSeed), (short) (b ^ secondSeed));
	}

	/**
	 * Null until selector 4 assigns it. Selectors 2, 3 and 6 read it without a null check.
	 */
	public ContentLength account;

	public AccountActionHandler() {
	}

	private Object invokeAction(int what, Object... arg) {
		// Java's `%` keeps the sign of `what`, so a negative `what` gives a negative selector.
		// That matches no case and falls to the superclass.
		int selector = what % (SeedGenerator.seedInt() ^ 0x5404debf);
		switch (selector) {
		// Expects arg[0] as the calling ActivityHandle and arg[1] as a numeric string. Returns
		// Boolean true only when the caller matches and the length call succeeds.
		case 2: {
			ActivityHandle caller = (ActivityHandle) arg[0];
			String action = (String) arg[1];
			String prefix = CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffa52a),
					(short) (SeedGenerator.seedInt() ^ 0xffffaedd));
			String message = prefix + action;
			short tagKey = (short) (NonceSource.getNonce() ^ 0x5cca);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagIndex = 0;
			while (tagReader.hasMore()) {
				int ch = tagReader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				// Each character is shifted down by twice the key plus its position, so equal
				// characters at different positions decode differently.
				tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(ch) - (tagKey + tagKey + tagIndex));
				tagIndex++;
			}
			String tag = new String(tagCodes, 0, tagIndex);
			AppLog.trace(tag, message);
			boolean ok;
			// This is a reference comparison: the caller must be the very object that
			// `account.dispatch(335921)` returns, not an equal one.
			if (caller == (ActivityHandle) account.dispatch(335921)) {
				try {
					((Long) ContentLength.lengthAccessor(520138, account, Long.parseLong(action))).longValue();
					ok = true;
				} catch (Exception e) {
					short errorKey = (short) (SaltSource.getSalt() ^ 0x4a9e);
					int[] errorCodes = new int["".length()];
					CharReader errorReader = new CharReader("");
					int errorIndex = 0;
					while (errorReader.hasMore()) {
						int ch = errorReader.nextChar();
						GlyphMapper mapper = GlyphMapper.of(ch);
						errorCodes[errorIndex] = mapper.fromValue((errorKey ^ errorIndex) + mapper.toValue(ch));
						errorIndex++;
					}
					AppLog.warnWithThrowable(tag, new String(errorCodes, 0, errorIndex), e);
					ok = false;
				}
			} else {
				// A caller that does not match is only logged, and the length is left untouched.
				AppLog.notice(tag, CodecUtils.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa2ff),
						(short) (PcgRandom.getSeedInt() ^ 0xffff88ec)));
				ok = false;
			}
			short resultKey = (short) (StateRegister.loadCachedHash() ^ 0x6f1c);
			int[] resultCodes = new int["".length()];
			CharReader resultReader = new CharReader("");
			int resultIndex = 0;
			while (resultReader.hasMore()) {
				int ch = resultReader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				resultCodes[resultIndex] = mapper.fromValue(mapper.toValue(ch) - (resultKey ^ resultIndex));
				resultIndex++;
			}
			String resultPrefix = new String(resultCodes, 0, resultIndex);
			// The boolean is appended to the decoded prefix, so the log line ends in "true" or
			// "false".
			AppLog.fine(tag, resultPrefix + ok);
			return Boolean.valueOf(ok);
		}
		case 6: {
			// Unboxing arg[0] means a null or non-Long argument throws here, before anything is
			// logged.
			long length = (Long) arg[0];
			String action = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x5415))
					+ length;
			short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4753);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagIndex = 0;
			while (tagReader.hasMore()) {
				int ch = tagReader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				tagCodes[tagIndex] = mapper.fromValue(tagKey + tagIndex + mapper.toValue(ch));
				tagIndex++;
			}
			String tag = new String(tagCodes, 0, tagIndex);
			AppLog.trace(tag, action);
			((Long) ContentLength.lengthAccessor(520138, account, length)).longValue();
			short doneKey = (short) (MersenneTwister.nextSeedInt() ^ 0x43ab);
			int[] doneCodes = new int["".length()];
			CharReader doneReader = new CharReader("");
			int doneIndex = 0;
			while (doneReader.hasMore()) {
				int ch = doneReader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				doneCodes[doneIndex] = mapper.fromValue(mapper.toValue(ch) - (doneKey + doneKey + doneKey + doneIndex));
				doneIndex++;
			}
			AppLog.fine(tag, new String(doneCodes, 0, doneIndex));
		}
			// Returns the handler itself, so the caller can chain further calls.
			return this;
		case 3: {
			boolean ok;
			String tag = CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff89a7));
			String action = CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x7596));
			AppLog.trace(tag, action);
			// A length of -1 from accessor 487629 makes `ok` false. Any other value, including 0,
			// counts as success.
			if (((Long) ContentLength.lengthAccessor(487629, account)).longValue() == -1L) {
				short first = (short) (SeedGenerator.seedInt() ^ 0xffff960b);
				short second = (short) (SeedGenerator.seedInt() ^ 0xffff87bd);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					GlyphMapper mapper = GlyphMapper.of(ch);
					codes[index] = mapper.fromValue(mapper.toValue(ch) - (first + index) - second);
					index++;
				}
				AppLog.notice(tag, new String(codes, 0, index));
				ok = false;
			} else {
				ok = true;
			}
			// Only on success does the superclass call run. Otherwise null is returned, so callers
			// must handle a null logger.
			AbstractLogger log = ok ? (AbstractLogger) super.invoke(438861) : null;
			AppLog.fine(tag, action);
			return log;
		}
		case 4: {
			short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2550);
			int[] actionCodes = new int["".length()];
			CharReader actionReader = new CharReader("");
			int actionIndex = 0;
			while (actionReader.hasMore()) {
				int ch = actionReader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				actionCodes[actionIndex] = mapper.fromValue(actionKey + actionKey + actionKey + actionIndex + mapper.toValue(ch));
				actionIndex++;
			}
			String action = new String(actionCodes, 0, actionIndex);
			short first = (short) (KeyStream.getCachedInt() ^ 0xffffcf71);
			short second = (short) (KeyStream.getCachedInt() ^ 0xffffe4b5);
			int[] tagCodes = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagIndex = 0;
			while (tagReader.hasMore()) {
				int ch = tagReader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(ch) - (first + tagIndex) + second);
				tagIndex++;
			}
			String tag = new String(tagCodes, 0, tagIndex);
			AppLog.trace(tag, action);
			// Each call replaces `account` with a fresh instance, dropping the previous one and
			// any length stored in it.
			account = new ContentLength();
			AppLog.fine(tag, ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x2688)) + (String.valueOf(account)));
		}
			return account;
		
		default: {
			// The reduced selector is forwarded, not the original `what`.
			return super.invoke(selector, arg);
		}
		}
	}

	@Override
	public Object invoke(int what, Object... arg) {
		// The public entry point. Subclasses calling `invoke` reach the switch above.
		return invokeAction(what, arg);
	}
}
