package app.backup;

import android.content.Context;

/**
 * Both dispatch and invoke send every integer message through handleCommand, so this class owns
 * the SoundPlayer engine and passes some engine events on to whichever AcousticListener is
 * registered.
 */
public class AcousticController implements Dispatcher11 {
	public final static String KEY_PRIMARY;
	public final static String KEY_SECONDARY;

	// Both constants are decoded with keys derived from runtime seed values.
	static {
		// mask1 is built only from constants, so it is the same on every run, while mask2 changes
		// with the MersenneTwister result.
		int mask1 = ~417806002 & 0x2d227efa | ~757235450 & 0x18e736b2;
		int mask2 = MersenneTwister.nextSeedInt() ^ 0xf8dec51f;
		KEY_PRIMARY = BitStringUtils.shiftString("",
				(short) (SeedGenerator3.nextSeedInt() ^ (~-902114551 & mask1 | ~mask1 & 0xca3ad309)),
				(short) (SeedGenerator3.nextSeedInt() ^ mask2));

		int mask3 = ~1445826618 & 0x5041dc58 | ~1346493528 & 0x562d903a;
		int mask4 = (mask3 | 0x66c076e) & (~mask3 | ~107743086);
		int part1 = MersenneTwister.nextSeedInt();
		int mask5 = ~2032536125 & 0x7e070a8b | ~2114390667 & 0x79260a3d;
		int combined = ~mask5 & part1 | ~part1 & mask5;
		int part2 = SplitMixRandom.nextInt();
		int part3 = SplitMixRandom.nextInt();
		KEY_SECONDARY = StringDecoder.decodeShifted("",
				(short) (~mask4 & part2 | ~part2 & mask4),
				(short) ((part3 | combined) & (~part3 | ~combined)));
	}

    /**
     * The listener is null until a case-5 message stores one, and every forwarding case checks for
     * null first, so events that arrive before registration are dropped.
     */
    public AcousticListener listener;
    public SoundPlayer engine;
    public AcousticController(Context ctx,
							  ActionLookup playSound,
							  ActionLookup stopSound) {
        String baseLogMsg = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x554e), (short) (SplitMixRandom.nextInt() ^ 0x4cbc));
		// seed and step feed the loop below, where each output code is the input ordinal minus
		// (KeyTable key at index mod table length) XOR (index * step + seed); because ^ binds more
		// loosely than * and +, the XOR applies to the whole sum.
		short seed = (short) (SeedGenerator.seedInt() ^ 0xffffba7b);
		short step = (short) (SeedGenerator.seedInt() ^ 0xffffe3d3);
		// Decode the log message character by character.
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			GlyphMapper mapper = GlyphMapper.of(ch);
			int ordinal = mapper.toOrdinal(ch);
			short[] keys = KeyTable.keys;
			codes[index] = mapper.fromOrdinal(ordinal - (keys[index % keys.length] ^ index * step + seed));
			index++;
		}
		String logMessage = new String(codes, 0, index);
		// The trace call before the work and the fine call after it use the same tag and message,
		// so the two log lines bracket the engine setup.
		AppLog.trace(baseLogMsg, logMessage);

        // The engine is built by SoundPlayer's static handler from the context and both lookups,
        // and only then is it given this controller; every case that calls engine relies on the
        // constructor having run first.
        engine = (SoundPlayer) SoundPlayer.handleStaticAction(417207, ctx, playSound, stopSound);
        engine.invoke(124619, this);

        AppLog.fine(baseLogMsg, logMessage);
    }

	@Override
	public Object dispatch(int message, Object... args) {
		return handleCommand(message, args);
	}

	public Object invoke(int message, Object... args) {
		return handleCommand(message, args);
	}

	private Object handleCommand(int action, Object... args) {
        // The case is picked by the remainder of action modulo a value computed at runtime, so the
        // labels match remainders, not raw message numbers; a negative action gives a remainder of
        // zero or below, matches no case and returns null.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                String baseString = CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xfffff6c4), (short) (SeedGenerator.seedInt() ^ 0xffffed8a));
				String logMessage = BackupUtils.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff9fa6));
                AppLog.trace(baseString, logMessage);
                engine.invoke(503876);
                AppLog.fine(baseString, logMessage);
                break; }
			case 480: {
				// args[0] must be a Message2, or the cast throws; with an empty args array the
				// access throws instead.
				Message2 msg = (Message2) args[0];
				String logTag = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x23bd));
				short shift = (short) (SplitMixRandom.nextInt() ^ 0x4b52);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					// The shift and the position are added to each ordinal, so with shift 3 the
					// char at index 2 moves up by 5.
					codes[index] = mapper.fromOrdinal(shift + index + mapper.toOrdinal(ch));
					index++;
				}
				String logMessage = new String(codes, 0, index);
				AppLog.trace(logTag, logMessage);
				if (listener != null) {
					listener.dispatch(216300, msg);
				}
				AppLog.fine(logTag, logMessage);
				break; }
			case 1323: {
				Message2 msg = (Message2) args[0];
				short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x3cb8);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					// Here three times the shift plus the index is subtracted, so with shift 2 the
					// char at index 1 moves down by 7.
					codes[index] = mapper.fromOrdinal(mapper.toOrdinal(ch) - (shift + shift + shift + index));
					index++;
				}
				String logTag = new String(codes, 0, index);
				String logMessage = CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x7b8e), (short) (MersenneTwister.nextSeedInt() ^ 0x7bba));
				AppLog.trace(logTag, logMessage);
				if (listener != null) {
					listener.dispatch(156702, msg);
				}
				AppLog.fine(logTag, logMessage);
				break; }
			case 3514: {
				// The thread id is forwarded as a plain String, unlike the Message2 payloads of
				// cases 480 and 1323.
				String threadId = (String) args[0];
				String logTag = BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x2eec), (short) (StateRegister.loadCachedHash() ^ 0x25f5));
				short shift = (short) (PcgRandom.getSeedInt() ^ 0xffff8768);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					codes[index] = mapper.fromOrdinal(mapper.toOrdinal(ch) - (shift + index));
					index++;
				}
				String logMessage = new String(codes, 0, index);
				AppLog.trace(logTag, logMessage);
				if (listener != null) {
					listener.dispatch(399028, threadId);
				}
				AppLog.fine(logTag, logMessage);
				break; }
			case 5: {
				AcousticListener l = (AcousticListener) args[0];
				String logTag = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff98f1), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8a15));
				String logMessage = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xfffff229), (short) (PcgRandom.getSeedInt() ^ 0xffff88ea));
				AppLog.trace(logTag, logMessage);
				// Storing replaces any earlier listener, and storing null turns forwarding off,
				// since each forwarding case checks for null.
				this.listener = l;
				AppLog.fine(logTag, logMessage);
				break; }
			case 4: {
				short shift = (short) (StateRegister.loadCachedHash() ^ 0x2185);
				short offset = (short) (StateRegister.loadCachedHash() ^ 0x1df4);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					// Each ordinal loses (shift + index) and then offset as well; with shift 1,
					// offset 4 and index 2 it drops by 7.
					codes[index] = mapper.fromOrdinal(mapper.toOrdinal(ch) - (shift + index) - offset);
					index++;
				}
				String logTag = new String(codes, 0, index);
				short msgShift = (short) (StateRegister.loadCachedHash() ^ 0x4876);
				int[] msgCodes = new int["".length()];
				StringCursor msgCursor = new StringCursor("");
				int msgIndex = 0;
				while (msgCursor.hasNext()) {
					int ch = msgCursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					// Three times msgShift plus msgIndex is added, so with msgShift 2 the char at
					// index 1 rises by 7.
					msgCodes[msgIndex] = mapper.fromOrdinal(msgShift + msgShift + msgShift + msgIndex + mapper.toOrdinal(ch));
					msgIndex++;
				}
				String logMessage = new String(msgCodes, 0, msgIndex);
				AppLog.trace(logTag, logMessage);
				engine.invoke(189634);
				AppLog.fine(logTag, logMessage);
				break; }
            case 1: {
				short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x3c2a);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					codes[index] = mapper.fromOrdinal(mapper.toOrdinal(ch) - (shift + shift + index));
					index++;
				}
				String logTag = new String(codes, 0, index);
				short msgShift = (short) (SplitMixRandom.nextInt() ^ 0x2a63);
				int[] msgCodes = new int["".length()];
				StringCursor msgCursor = new StringCursor("");
				int msgIndex = 0;
				while (msgCursor.hasNext()) {
					int ch = msgCursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					// The added amount is msgShift XOR msgIndex, not a sum, so with msgShift 5 the
					// char at index 1 rises by 4.
					msgCodes[msgIndex] = mapper.fromOrdinal((msgShift ^ msgIndex) + mapper.toOrdinal(ch));
					msgIndex++;
				}
				String logMessage = new String(msgCodes, 0, msgIndex);
				AppLog.trace(logTag, logMessage);
                engine.invoke(21673);
                AppLog.fine(logTag, logMessage);
                break; }
			case 3: {
				String title = (String) args[0];
				short shift = (short) (StateRegister.loadCachedHash() ^ 0x5803);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					int ordinal = mapper.toOrdinal(ch);
					short[] keys = KeyTable.keys;
					// The key from the table is XORed with (shift + index) before it is
					// subtracted, because + binds tighter than ^.
					codes[index] = mapper.fromOrdinal(ordinal - (keys[index % keys.length] ^ shift + index));
					index++;
				}
				String logTag = new String(codes, 0, index);
				String logMessage = CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffff8d2a));
				AppLog.trace(logTag, logMessage);
				AppLog.fine(logTag, logMessage);
				// This is the only case that returns the engine's result, cast to PlayStatus, and
				// its fine log is written before the engine call, not after it as in the other
				// cases.
				return (PlayStatus) engine.invoke(173379, title); }
        }
        // Unmatched remainders and every case except 3 return null to dispatch and invoke callers.
        return null;
    }
}
