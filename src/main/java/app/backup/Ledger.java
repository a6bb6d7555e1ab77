/*
 * Keeps a two-level registry, ExportItem to EventType to SessionState2, and serves every operation
 * through integer-coded dispatch. All public entry points forward to dispatchUpdate. It reduces
 * the code by a runtime modulus and handles the case itself, or passes the reduced selector to
 * dispatchAdjust and then to dispatchQuery, which returns null when nothing matches. The cases
 * create, look up, update or refresh sessions, sum per-item readings, and compute a percentage and
 * a total via the Dispatcher2 source. Every read and write of the registry holds the lock on the
 * accounts map, and most cases send their own runtime-built text to AppLog.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Its state is the registry map, the source given at construction, an on/off flag that the
 * dispatch cases set and read, and a mode fixed by the constructor that later picks scale factors.
 */
public class Ledger {
    /**
     * Assigned once in the static initializer from code points run through the CharMapper key
     * loop; being static final, it is fixed for the life of the class.
     */
    public static final String prefixLabel;

    /**
     * Assigned once in the static initializer by StringDecoderA.decode, using a 16-bit key derived
     * from StateRegister.loadCachedHash().
     */
    public static final String suffixLabel;

    /**
     * The outer key is the item and the inner map holds one session per EventType. LinkedHashMap
     * keeps insertion order, so the listing cases return items and versions in the order they were
     * first added. Re-putting an existing key does not move it. Every case that touches this map
     * or its inner maps first synchronizes on it. Nested synchronized blocks in the same thread
     * re-enter the same monitor and do not deadlock.
     */
    public final LinkedHashMap<ExportItem, LinkedHashMap<EventType, SessionState2>> accounts;

    /**
     * Read twice: once by the constructor to choose mode, and again by the totals case, which
     * passes each session's clamped remainder to source.computeLong and adds up the results.
     */
    public final Dispatcher2 source;

    /**
     * Starts false in the constructor. One dispatch case returns it and another overwrites it with
     * a boolean argument. Nothing else in this class reads or changes it.
     */
    public boolean enabled;

    /**
     * Set only in the constructor, so it is never null afterwards. The scale-factor case switches
     * on it, and a null there would throw NullPointerException, because a switch on an enum throws
     * on null.
     */
    public Mode3 mode;

    static {
        // Three runtime helpers supply the seed values, so the keys below depend on what
        // SeedGenerator, KeyStream and PcgRandom return when the class is initialized.
        int seed = SeedGenerator.seedInt();
        int mix = 0x5dd96c ^ 0x54594b3d;
        int mix2 = KeyStream.getCachedInt() ^ (0x37f156e0 | 0x223e860e) & (~938563296 | ~574522894);
        // The expression (~mix & seed | ~seed & mix) is mix XOR seed. The cast to short keeps only
        // the low 16 bits, so for example an int of 0x12345 becomes 0x2345. In later arithmetic
        // the short is sign-extended back to int.
        short key = (short) (PcgRandom.getSeedInt() ^ (~mix & seed | ~seed & mix));
        int base = PcgRandom.getSeedInt();
        // Same XOR identity as the key above, here mixing base with mix2. The step multiplies the
        // output position in the loop below, so each character gets a different shift.
        short step = (short) (~mix2 & base | ~base & mix2);
        // The array is sized by the char length of the source text. CodePointReader yields one
        // code point per character or surrogate pair, so the output count can never exceed this
        // size.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            // CharMapper.forChar picks a mapper suited to the code point. That mapper converts the
            // code point to an index, and fromIndex converts the shifted index back to a code
            // point.
            CharMapper mapper = CharMapper.forChar(cp);
            int index = mapper.toIndex(cp);
            short[] mask = KeyTable.MASK;
            // Java precedence applies multiplication and addition before XOR, so the shift is
            // mask[length % mask.length] ^ (length * step + key). At position 3 with step 2 and
            // key 5, the mask entry at 3 modulo the mask length is XORed with 11. That value is
            // subtracted from the index. The modulo wraps the mask when the text is longer than
            // the table.
            codes[length] = mapper.fromIndex(index - (mask[length % mask.length] ^ length * step + key));
            length++;
        }
        // String(int[], offset, count) builds the text from code points. It uses only the first
        // length entries of the array.
        prefixLabel = new String(codes, 0, length);
        int mix3 = (0x167084e5 | 0x229d392) & (~376472805 | ~36295570);
        int mix4 = (mix3 | 0xeba6f641) & (~mix3 | ~-341379519);
        int hash = StateRegister.loadCachedHash();
        // (hash | mix4) & (~hash | ~mix4) equals hash XOR mix4. That result, narrowed to 16 bits,
        // is the key handed to StringDecoderA.decode.
        suffixLabel = StringDecoderA.decode("", (short) ((hash | mix4) & (~hash | ~mix4)));
    }

    /**
     * The source is kept as given; the constructor does not check it for null. If it were null,
     * instanceof would yield false, but the source.getClass() call in the debug message would then
     * throw NullPointerException.
     */
    public Ledger(Dispatcher2 source) {
        this.accounts = new LinkedHashMap<>();
        this.source = source;
        this.enabled = false;
        // The choice of mode rests only on whether the source is a ValueScaler instance. SCALED
        // and STANDARD later select different factor pairs in the scale-factor case.
        boolean scaled = source instanceof ValueScaler;
        String message = StringDecoderB.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffd4b4));
        String tag = StringDecoderC.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x7408), (short) (PcgRandom.getSeedInt() ^ 0x5142));
        // Both branches log the same text with the source's runtime class; only the mode
        // assignment differs.
        if (scaled) {
            AppLog.debug(tag, message + source.getClass());
            this.mode = Mode3.SCALED;
        } else {
            AppLog.debug(tag, message + source.getClass());
            this.mode = Mode3.STANDARD;
        }
    }

    /**
     * First link of a three-step dispatch chain. Callers pass a code and positional arguments, and
     * each case casts args[0], args[1] and args[2] to the types it expects. A wrong type or a
     * missing element throws ClassCastException or ArrayIndexOutOfBoundsException. Casting a null
     * Long or Boolean to a primitive throws NullPointerException.
     */
    private Object dispatchUpdate(int n, Object... args) {
        Object result = null;
        // The selector is reduced by a runtime key before dispatching
        int selector = n % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            // Sums one long reading over every session of the item while holding the registry
            // lock. An unknown item gives 0 rather than an error. The (long) cast unboxes the
            // session's return value, so a session returning null would throw
            // NullPointerException.
            case 24: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        // Iteration follows the inner map's insertion order. Addition is
                        // order-independent, so the order affects only the log, not the sum.
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(135454);
                        }
                    }
                }
                // The debug label and the text around it are rebuilt on every call from
                // runtime-derived keys. The sum is computed first, so it reflects the registry at
                // the moment the lock was released.
                String tag = StringDecoderD.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff9d45));
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0xfffffe48);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    // As in the static initializer, XOR binds after addition, so the subtracted
                    // shift is mask[i % mask.length] ^ (prefixKey + i) for output position i.
                    prefixCodes[prefixLength] = mapper.fromIndex(index - (mask[prefixLength % mask.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                AppLog.debug(tag, prefix + name + StringDecoderC.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff9249)) + result2);
                result = result2;
                break;
            }
            // Same per-item summation as the previous case, but it asks each session with a
            // different code and builds its log text with a key pair instead of the mask table.
            case 25: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(238395);
                        }
                    }
                }
                String tag = StringDecoderA.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffad1c), (short) (SeedGenerator.seedInt() ^ 0xffffa7bf));
                String prefix = StringDecoderB.decodeRotated("", (short) (RandomSeeds.randomInt() ^ 0xffffac7b));
                short suffixKey = (short) (SplitMixRandom.nextInt() ^ 0x23bc);
                short suffixKey2 = (short) (SplitMixRandom.nextInt() ^ 0x6911);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    // The index is lowered by suffixKey plus the position and raised by
                    // suffixKey2. At position 4 with keys 10 and 3, the net shift is -14 + 3 =
                    // -11.
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixKey + suffixLength) + suffixKey2);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // A third per-item sum with its own session code. The three loops below differ only in
            // how they combine key and position before mapping back.
            case 26: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(428027);
                        }
                    }
                }
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffffc2a7);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffff8a4f);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    // prefixKey + prefixKey doubles the key in int arithmetic, because both shorts
                    // are promoted before adding. A key of 20000 therefore gives 40000, with no
                    // 16-bit wrap-around.
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixKey + prefixLength + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short suffixKey = (short) (KeyRegister.readKey() ^ 0x56fa);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(cp));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // A fourth per-item sum. Here the label loop subtracts three times the key plus the
            // position, and the suffix loop uses a position-times-step term.
            case 27: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(10847);
                        }
                    }
                }
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x46ff);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderG.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffbc6a), (short) (KeyStream.getCachedInt() ^ 0xffff81fd));
                short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0x6943);
                short suffixStep = (short) (PcgRandom.getSeedInt() ^ 0x7e3b);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    // Multiplication binds before XOR, so the shift is (i * suffixStep) ^
                    // suffixKey. At i = 2, step 5 and key 9, that is 10 ^ 9 = 3, which is added to
                    // the index.
                    suffixCodes[suffixLength] = mapper.fromIndex((suffixLength * suffixStep ^ suffixKey) + mapper.toIndex(cp));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // A fifth per-item sum. Its log text comes entirely from the StringDecoder helpers,
            // with no inline loop.
            case 28: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(211314);
                        }
                    }
                }
                String tag = StringDecoderF.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0xffffb9c9), (short) (RandomSeeds.randomInt() ^ 0xffffe3ea));
                String prefix = StringDecoderD.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x2492), (short) (PcgRandom.getSeedInt() ^ 0x2707));
                AppLog.debug(tag, prefix + name + StringDecoderE.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x61ea), (short) (MersenneTwister.nextSeedInt() ^ 0x44fc)) + result2);
                result = result2;
                break;
            }
            // Get-or-create for one session. The request is traced with the version as passed, so
            // a null version appears as null in the trace even though it is stored under
            // EventType.DEFAULT. The case leaves result null, so callers receive null whether the
            // session was found or created.
            case 29: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                String tag = StringDecoderA.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff8a1f));
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0xffffb446);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixKey ^ prefixLength) + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                AppLog.trace(tag, prefix + name + StringDecoderC.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x264a), (short) (PcgRandom.getSeedInt() ^ 0x1d27)) + version);
                // Normalising null to DEFAULT here keeps null out of the inner map. Lookups,
                // refresh and the other places that default a null version therefore address the
                // same session.
                if (version == null) {
                    version = EventType.DEFAULT;
                }

                LinkedHashMap<EventType, SessionState2> p2s;
                SessionState2 sa;
                synchronized (accounts) {
                    p2s = accounts.get(name);
                    if (p2s != null) {
                        // containsKey is checked before get, so an existing session is reused
                        // unchanged. Only a missing version leads to a new SessionState2.
                        if (p2s.containsKey(version)) {
                            sa = p2s.get(version);
                        } else {
                            // A new session receives two initial settings before it becomes
                            // reachable: Status2.INITIAL through one dispatch code and
                            // ResultCode3.OK through another.
                            sa = new SessionState2(name, version);
                            sa.dispatch(27110, Status2.INITIAL);
                            sa.dispatch(162558, ResultCode3.OK);
                        }
                    } else {
                        // A new inner map is made only when the item has no entry. The item and
                        // its first version therefore enter the registry together in the puts
                        // below.
                        p2s = new LinkedHashMap<>();
                        sa = new SessionState2(name, version);
                        sa.dispatch(498476, Status2.INITIAL);
                        sa.dispatch(341352, ResultCode3.OK);
                    }
                    // For an existing session this re-put stores the same object under the same
                    // key. In a LinkedHashMap that leaves the iteration order unchanged, so
                    // listing order stays by first insertion.
                    p2s.put(version, sa);
                    accounts.put(name, p2s);
                }
                short doneKey = (short) (SeedGenerator.seedInt() ^ 0xffffc1f9);
                int[] doneCodes = new int["".length()];
                CodePointReader doneReader = new CodePointReader("");
                int doneLength = 0;
                while (doneReader.hasNext()) {
                    int cp = doneReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    doneCodes[doneLength] = mapper.fromIndex(mapper.toIndex(cp) - (doneKey ^ doneLength));
                    doneLength++;
                }
                // Logged at fine level after the lock is released. The message is built from two
                // runtime-built texts and does not include the session.
                AppLog.fine(new String(doneCodes, 0, doneLength), StringDecoderG.decode("", (short) (RandomSeeds.randomInt() ^ 0xffff9ce0)));
                break;
            }
            // Returns the current flag as a Boolean without taking the registry lock. The flag is
            // read once for the message and again for the result, so a concurrent change could
            // make them differ.
            case 30: {
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffa9e2);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    // Here the masked shift is added to the index rather than subtracted: mask[i %
                    // mask.length] ^ (2 * prefixKey + i).
                    prefixCodes[prefixLength] = mapper.fromIndex((mask[prefixLength % mask.length] ^ prefixKey + prefixKey + prefixLength) + index);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = prefix + enabled;
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0xffffee4b);
                short tagKey2 = (short) (RandomSeeds.randomInt() ^ 0xffff896e);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagLength) - tagKey2);
                    tagLength++;
                }
                AppLog.debug(new String(tagCodes, 0, tagLength), message);
                result = enabled;
                break;
            }
            // Reports whether a session exists for the item and version, by routing through the
            // dispatcher's lookup code under the registry lock. A null version is handed on as is.
            // Only the failure path logs, so successful checks leave no debug entry.
            case 31: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var ok = false;
                synchronized (accounts) {
                    // The result is cast to SessionState2, so the lookup code must resolve to a
                    // case that returns a session or null. Any other type would throw
                    // ClassCastException here.
                    SessionState2 session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        ok = true;
                    }
                }

                if (!ok) {
                    String tag = StringDecoderB.decodeRotated("", (short) (RandomSeeds.randomInt() ^ 0xffffc0ca));
                    String prefix = StringDecoderD.decodeMixed("", (short) (SplitMixRandom.nextInt() ^ 0x32b0), (short) (SplitMixRandom.nextInt() ^ 0x1687));
                    short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0x5f9d);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int cp = suffixReader.next();
                        CharMapper mapper = CharMapper.forChar(cp);
                        suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixKey + suffixLength));
                        suffixLength++;
                    }
                    AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + version);
                }
                result = ok;
                break;
            }
            // Overwrites the enabled flag from args[0]. The cast to boolean unboxes, so passing
            // null throws NullPointerException before anything is logged. The log is written
            // before the assignment, and the case returns null.
            case 32: {
                var flag = (boolean) args[0];
                short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0x61bf);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixKey + prefixLength + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = prefix + flag;
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2ffc);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagLength + mapper.toIndex(cp));
                    tagLength++;
                }
                AppLog.debug(new String(tagCodes, 0, tagLength), message);
                // The write happens outside the registry lock, and the flag is not volatile. This
                // case does nothing to make the new value visible to other threads.
                enabled = flag;
                break;
            }
            // Stores a long from args[2] into the session for the item and version. If no session
            // exists, nothing is stored and nothing is reported back. The debug line is written
            // before the lock is taken, so it appears even when the update is skipped.
            case 33: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = (long) args[2];
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffffb083);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    // tagKey + tagKey + tagKey is three times the key in int arithmetic. The shift
                    // is that plus the position, subtracted from each index.
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderG.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9488), (short) (KeyStream.getCachedInt() ^ 0xffffe911));
                short infixKey = (short) (KeyRegister.readKey() ^ 0x7d42);
                short infixStep = (short) (KeyRegister.readKey() ^ 0x111a);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex((infixLength * infixStep ^ infixKey) + mapper.toIndex(cp));
                    infixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(infixCodes, 0, infixLength) + version + StringDecoderF.decodeShifted("", (short) (KeyRegister.readKey() ^ 0x47cf), (short) (KeyRegister.readKey() ^ 0x75ee)) + result2);
                // The lookup and the write share one lock hold. Another thread therefore cannot
                // replace or remove the inner entry between finding the session and updating it.
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        session.dispatch(21688, result2);
                    }
                }
                break;
            }
            // Same pattern as the previous case with a different setter code: look up the session,
            // then pass a long from args[2] to it only if it exists.
            case 34: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = (long) args[2];
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffffefdb);
                short tagStep = (short) (StateRegister.loadCachedHash() ^ 0xffffb44a);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    // The shift is mask[i % mask.length] ^ (2 * tagKey + i * tagStep), added to
                    // the index. Multiplication and addition both bind before XOR.
                    tagCodes[tagLength] = mapper.fromIndex((mask[tagLength % mask.length] ^ tagKey + tagKey + tagLength * tagStep) + index);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderE.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff8680), (short) (SeedGenerator.seedInt() ^ 0xfffff7d6));
                short infixKey = (short) (KeyStream.getCachedInt() ^ 0xffff925c);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(mapper.toIndex(cp) - (infixKey + infixKey + infixLength));
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0x49e9);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex((suffixKey ^ suffixLength) + mapper.toIndex(cp));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + result2);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        session.dispatch(330513, result2);
                    }
                }
                break;
            }
            // Passes a ResultCode3 from args[2] to the session. A null code is accepted here and
            // handed on unchanged; the refresh case later treats a null code like OK.
            case 35: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = (ResultCode3) args[2];
                short tagKey = (short) (KeyRegister.readKey() ^ 0x42d9);
                short tagKey2 = (short) (KeyRegister.readKey() ^ 0x65bd);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagLength + mapper.toIndex(cp) + tagKey2);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (KeyRegister.readKey() ^ 0x6d0c);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey ^ prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (KeyRegister.readKey() ^ 0x719b);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    infixCodes[infixLength] = mapper.fromIndex(index - (mask[infixLength % mask.length] ^ infixKey + infixLength));
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xffffae9b);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    suffixCodes[suffixLength] = mapper.fromIndex((mask[suffixLength % mask.length] ^ suffixKey + suffixKey + suffixLength) + index);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + result2);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        session.dispatch(216738, result2);
                    }
                }
                break;
            }
            // Passes a boolean from args[2] to the session. The primitive cast rejects null with
            // NullPointerException before any logging.
            case 36: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = (boolean) args[2];
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0xffff8fcd);
                short tagKey2 = (short) (RandomSeeds.randomInt() ^ 0xffff9560);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagLength) - tagKey2);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderB.decodeRotated("", (short) (MersenneTwister.nextSeedInt() ^ 0x61f));
                AppLog.debug(tag, prefix + name + StringDecoderD.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffe80b), (short) (SeedGenerator.seedInt() ^ 0xffff9bfd)) + version + StringDecoderB.decodeMasked("", (short) (StateRegister.loadCachedHash() ^ 0xffffdd25)) + result2);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        session.dispatch(525565, result2);
                    }
                }
                break;
            }
            // Passes a Status2 from args[2] to the session; a null status is handed on unchanged.
            // The refresh case can later overwrite the status from the result code and a reading.
            case 37: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = (Status2) args[2];
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x7463);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagKey + tagLength + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderF.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffb759));
                short infixKey = (short) (StateRegister.loadCachedHash() ^ 0xffffe2f8);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(mapper.toIndex(cp) - (infixKey + infixKey + infixKey + infixLength));
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0x70e3);
                short suffixKey2 = (short) (PcgRandom.getSeedInt() ^ 0x3986);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(cp) - suffixKey2);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + result2);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        session.dispatch(265502, result2);
                    }
                }
                break;
            }
            // A further long setter with the same shape: log first, then look up under the lock
            // and update only an existing session.
            case 38: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = (long) args[2];
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffff3c9);
                short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffd3a8);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex((tagLength * tagStep ^ tagKey) + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderF.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffdfab), (short) (SeedGenerator.seedInt() ^ 0xffffe362));
                String infix = StringDecoderD.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0xffff838f), (short) (RandomSeeds.randomInt() ^ 0xffffefc1));
                short suffixKey = (short) (RandomSeeds.randomInt() ^ 0xffff92b3);
                short suffixStep = (short) (RandomSeeds.randomInt() ^ 0xffffbc22);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    // Subtracts mask[i % mask.length] ^ (i * suffixStep + suffixKey). At i = 0
                    // this is the first mask entry XOR the key alone.
                    suffixCodes[suffixLength] = mapper.fromIndex(index - (mask[suffixLength % mask.length] ^ suffixLength * suffixStep + suffixKey));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + result2);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        session.dispatch(151721, result2);
                    }
                }
                break;
            }
            // Pure lookup. It normalises a null version to DEFAULT, then returns the stored
            // session or null and never creates one. It differs from the get-or-create case in
            // leaving the registry untouched when nothing is found.
            case 41: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x6e92);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0x5f7a);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    prefixCodes[prefixLength] = mapper.fromIndex(index - (mask[prefixLength % mask.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (KeyRegister.readKey() ^ 0x7daa);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    infixCodes[infixLength] = mapper.fromIndex((mask[infixLength % mask.length] ^ infixKey + infixKey + infixLength) + index);
                    infixLength++;
                }
                AppLog.trace(tag, prefix + name + new String(infixCodes, 0, infixLength) + version);
                if (version == null) {
                    version = EventType.DEFAULT;
                }
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    // The containsKey check is paired with get, so a version that is not in the
                    // inner map yields null. The same null comes back when the item itself is
                    // unknown.
                    result = (p2s != null && p2s.containsKey(version)) ? p2s.get(version) : null;
                }
                short doneKey = (short) (SplitMixRandom.nextInt() ^ 0x3803);
                short doneKey2 = (short) (SplitMixRandom.nextInt() ^ 0x3d0d);
                int[] doneCodes = new int["".length()];
                CodePointReader doneReader = new CodePointReader("");
                int doneLength = 0;
                while (doneReader.hasNext()) {
                    int cp = doneReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    doneCodes[doneLength] = mapper.fromIndex(mapper.toIndex(cp) - (doneKey + doneLength) - doneKey2);
                    doneLength++;
                }
                String doneTag = new String(doneCodes, 0, doneLength);
                short messageKey = (short) (RandomSeeds.randomInt() ^ 0xffffc628);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    messageCodes[messageLength] = mapper.fromIndex(messageKey + messageKey + messageKey + messageLength + mapper.toIndex(cp));
                    messageLength++;
                }
                AppLog.fine(doneTag, new String(messageCodes, 0, messageLength));
                break;
            }
            // Returns a per-item factor as a Double, chosen by mode and item. The returned Double
            // is what the two aggregate cases cast to double and call scale. For example, STANDARD
            // with PRIMARY gives 0.9 and SCALED with SECONDARY gives 0.1.
            case 42: {
                var name = (ExportItem) args[0];
                short prefixKey = (short) (KeyRegister.readKey() ^ 0x7da9);
                short prefixKey2 = (short) (KeyRegister.readKey() ^ 0x5e13);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixLength) + prefixKey2);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = prefix + name;
                String tag = StringDecoderB.decodeMasked("", (short) (KeyRegister.readKey() ^ 0x50a7));
                AppLog.debug(tag, message);

                // Stays 0 for any item other than SECONDARY or PRIMARY. The aggregate formulas
                // then reduce to the plain reading, since (1 - 0) times a reading is the reading
                // and the scaled term vanishes.
                double result2 = 0;
                switch (mode) {
                    case SCALED -> {
                        // A switch on a null enum throws NullPointerException, so a null item
                        // fails here after the first debug line has already been written.
                        switch (name) {
                            case SECONDARY -> result2 = 0.1;
                            case PRIMARY -> result2 = 0.5;
                        }
                    }
                    case STANDARD -> {
                        switch (name) {
                            case SECONDARY -> result2 = 0.2;
                            case PRIMARY -> result2 = 0.9;
                        }
                    }
                }

                AppLog.debug(tag, StringDecoderE.decode("", (short) (RandomSeeds.randomInt() ^ 0xffffcd8d)) + result2);
                result = result2;
                break;
            }
            // An unmatched selector goes to dispatchAdjust, and from there to dispatchQuery. The
            // first switch that has a case wins, so a case number added here would hide one of the
            // same number further down the chain.
            default:
                return dispatchAdjust(selector, args);
        }
        return result;
    }

    /**
     * Last link of the chain. Its default returns null, so a code that no switch handles yields
     * null rather than an exception. Callers that cast to a primitive would then throw
     * NullPointerException.
     */
    private Object dispatchQuery(int n, Object... args) {
        Object result = null;
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Returns the session's status, or Status2.INITIAL when there is no session for the
            // item and version.
            case 12: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var result2 = Status2.INITIAL;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        // The status is read while the lock is held. The debug output below is
                        // built afterwards and may show a value that another thread has since
                        // changed.
                        result2 = (Status2) session.dispatch(400942);
                    }
                }
                String tag = StringDecoderD.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0xffff9efb), (short) (StateRegister.loadCachedHash() ^ 0xffff8b40));
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0x7e3);
                short prefixStep = (short) (PcgRandom.getSeedInt() ^ 0x5aa4);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    prefixCodes[prefixLength] = mapper.fromIndex(index - (mask[prefixLength % mask.length] ^ prefixLength * prefixStep + prefixKey));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (RandomSeeds.randomInt() ^ 0xffffa21c);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(mapper.toIndex(cp) - (infixKey + infixKey + infixLength));
                    infixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(infixCodes, 0, infixLength) + version + StringDecoderB.decode("", (short) (SplitMixRandom.nextInt() ^ 0x6693)) + result2);
                result = result2;
                break;
            }
            // Returns the session's result code, or ResultCode3.UNSET when there is no session.
            case 13: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var code = ResultCode3.UNSET;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        code = (ResultCode3) session.dispatch(422611);
                    }
                }
                String tag = StringDecoderC.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffad2d), (short) (KeyStream.getCachedInt() ^ 0xffffbda4));
                short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4ae0);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey ^ prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String infix = StringDecoderG.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x2deb));
                short suffixKey = (short) (KeyStream.getCachedInt() ^ 0xffffedc6);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    suffixCodes[suffixLength] = mapper.fromIndex((mask[suffixLength % mask.length] ^ suffixKey + suffixKey + suffixLength) + index);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + code);
                result = code;
                break;
            }
            // Returns every item currently registered, in insertion order, as a fresh list.
            case 14: {
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4834);
                short tagKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0xaf5);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagLength) - tagKey2);
                    tagLength++;
                }
                AppLog.trace(new String(tagCodes, 0, tagLength), StringDecoderB.decodeRotated("", (short) (SplitMixRandom.nextInt() ^ 0x5205)));

                LinkedList<ExportItem> result2;
                synchronized (accounts) {
                    var p2Accounts = accounts.keySet();
                    // The key set is copied into a new LinkedList under the lock. The caller can
                    // then iterate and change the list without holding the lock, and without the
                    // risk of ConcurrentModificationException from later registry changes.
                    result2 = new LinkedList<>(p2Accounts);
                }
                String doneTag = StringDecoderD.decodeMixed("", (short) (KeyStream.getCachedInt() ^ 0xffffd6f3), (short) (KeyStream.getCachedInt() ^ 0xfffff4a1));
                String donePrefix = StringDecoderB.decodeMasked("", (short) (PcgRandom.getSeedInt() ^ 0x59d2));
                AppLog.fine(doneTag, donePrefix + result2);
                result = result2;
                break;
            }
            // Combines the statuses of all of an item's sessions into one. It starts at INITIAL.
            // While the running value is INITIAL or ACTIVE, it takes the next session's status.
            // Once it is INACTIVE, only CLOSED replaces it. CLOSED, or any other value, is then
            // kept. Sessions ACTIVE, INACTIVE, ACTIVE give INACTIVE; INACTIVE then CLOSED gives
            // CLOSED. An unknown item or one with no sessions gives INITIAL.
            case 15: {
                var name = (ExportItem) args[0];
                var res3 = Status2.INITIAL;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    if (p2s != null) {
                        for (var sa : p2s.values()) {
                            var result2 = (Status2) sa.dispatch(276328);
                            // An arrow-form switch statement on an enum need not cover every
                            // constant. Running values without a case, such as CLOSED, skip the
                            // switch and stay unchanged.
                            switch (res3) {
                                case INACTIVE -> {
                                    if (result2 == Status2.CLOSED) {
                                        res3 = Status2.CLOSED;
                                    }
                                }
                                case INITIAL, ACTIVE -> res3 = result2;
                            }
                        }
                    }
                }
                String tag = StringDecoderE.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff8c5a));
                String prefix = StringDecoderF.decode("", (short) (KeyRegister.readKey() ^ 0x4939));
                short suffixKey = (short) (StateRegister.loadCachedHash() ^ 0xffffac13);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixKey + suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + res3);
                result = res3;
                break;
            }
            // Returns a boolean for one session, or for the whole item when the version is null. A
            // null version is not defaulted here: it scans every session in insertion order and
            // stops at the first true. With sessions false, true, false the answer is true.
            case 16: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var res2 = false;
                if (version == null) {
                    synchronized (accounts) {
                        var p2s = accounts.get(name);
                        if (p2s != null) {
                            var sessions = p2s.values().iterator();
                            while (sessions.hasNext()) {
                                var sa = sessions.next();
                                // res2 is overwritten on each pass, so it ends at the last value
                                // read when none is true. That value is false.
                                res2 = (boolean) sa.dispatch(395523);
                                if (res2) {
                                    // 只要还有一个有效
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    synchronized (accounts) {
                        // With a non-null version this asks only that session, through a different
                        // query code than the scan above. A missing session leaves the answer
                        // false.
                        var session = (SessionState2) dispatchUpdate(108401, name, version);
                        if (session != null) {
                            res2 = (boolean) session.dispatch(411777);
                        }
                    }
                }
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffff9bc);
                short tagKey2 = (short) (SeedGenerator.seedInt() ^ 0xffffcfd8);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagLength + mapper.toIndex(cp) - tagKey2);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderA.decodeShifted("", (short) (KeyRegister.readKey() ^ 0x3aa5), (short) (KeyRegister.readKey() ^ 0x39a1));
                short infixKey = (short) (KeyStream.getCachedInt() ^ 0xffffe516);
                short infixStep = (short) (KeyStream.getCachedInt() ^ 0xfffff09a);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(mapper.toIndex(cp) - (infixLength * infixStep ^ infixKey));
                    infixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(infixCodes, 0, infixLength) + version + StringDecoderD.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x66ee), (short) (PcgRandom.getSeedInt() ^ 0x7ee1)) + res2);
                result = res2;
                break;
            }
            // Computes an integer percentage over all items. total collects one per-item reading.
            // consume collects either a scaled estimate, when the per-item check is true, or
            // another plain reading. The result is consume / total * 100, truncated toward zero.
            // For example, consume 50 over total 200 gives 25.
            case 17: {
                long total = 0;
                long consume = 0;
                synchronized (accounts) {
                    total = 0;
                    var p2s = accounts.keySet().iterator();
                    while (p2s.hasNext()) {
                        var name = p2s.next();
                        // invoke forwards to dispatchUpdate, so these calls re-enter the same
                        // dispatch chain while this thread holds the registry lock. The inner
                        // synchronized blocks re-enter it rather than block.
                        total += (long) invoke(162564, name);
                        // The null version makes the check cover all of the item's sessions, in
                        // the same way as the any-session scan.
                        var ok = (boolean) invoke(173392, name, null);
                        if (ok) {
                            var scale = (double) dispatchUpdate(422646, name);
                            // With scale s, the estimate is (1 - s) times one reading, plus, when
                            // a further reading is positive, another reading times s times a ratio
                            // of two readings. With s 0.9, first reading 100, second 50 and ratio
                            // 30/60, x = 10 + 22.5 = 32.5.
                            double x = (1 - scale) * (long) invoke(471388, name);
                            if ((long) invoke(222163, name) > 0) {
                                // The ratio is computed in double, because the divisor is cast to
                                // double. A long division would truncate 30/60 to 0.
                                x += (long) invoke(384702, name) * scale *
                                        ((long) invoke(422629, name) / (double) (long) invoke(433466, name));
                            }
                            // Math.ceil rounds the estimate up before adding, so 32.5 adds 33. The
                            // running sum is then capped at the total seen so far.
                            consume = (long) (consume + Math.ceil(x));
                            // The cap compares against total up to and including this item, so an
                            // item's estimate cannot push consume past the readings counted so
                            // far. Items on the else branch add their reading without this cap.
                            if (total < consume) {
                                consume = total;
                            }
                        } else {
                            consume += (long) invoke(390118, name);
                        }
                    }
                }

                int health = 0;
                // When total is 0 the percentage stays 0, and no division is attempted.
                if (total > 0) {
                    health = (int) (consume / (double) total * 100);
                }

                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x46c6);
                short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x2a76);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex(index - (mask[tagLength % mask.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (KeyRegister.readKey() ^ 0x4731);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                AppLog.debug(tag, prefix + health);
                result = health;
                break;
            }
            // Adds one value per session over the whole registry. For each session it works out a
            // usage figure. The amount minus usage is clamped at zero, and the result goes to
            // source.computeLong together with a per-session boolean. The sum of all computeLong
            // results is returned.
            case 18: {
                long total = 0;
                synchronized (accounts) {
                    var p2s = accounts.entrySet().iterator();
                    while (p2s.hasNext()) {
                        var e = p2s.next();
                        var name = e.getKey();
                        var subs = e.getValue().entrySet().iterator();
                        while (subs.hasNext()) {
                            var e2 = subs.next();
                            var version = e2.getKey();
                            long amount = (long) dispatchUpdate(81279, name, version);
                            long usage;
                            if ((boolean) dispatchUpdate(232990, name, version)) {
                                var scale = (double) dispatchUpdate(422646, name);
                                // Uses the same scaled form as the percentage case, but per
                                // session rather than per item. The final (long) cast truncates
                                // toward zero rather than rounding up, so 32.5 becomes 32 here
                                // where the percentage case would add 33.
                                double x = (1 - scale) * (long) dispatchUpdate(438865, name, version);
                                usage = (long) ((long) dispatchUpdate(325090, name, version) > 0
                                        ? x + (long) dispatchUpdate(124623, name, version) * scale
                                        * ((long) dispatchUpdate(433450, name, version) / (double) (long) dispatchUpdate(75871, name, version))
                                        : x);
                            } else {
                                usage = (long) dispatchUpdate(433447, name, version);
                            }

                            // The remainder never goes negative. An amount of 500 with usage 120
                            // gives 380, while an amount of 100 with usage 120 gives 0.
                            long safe = 0;
                            if (amount >= usage) {
                                safe = amount - usage;
                            }
                            // computeLong is called while the registry lock is held, so anything
                            // it does runs under the same monitor. Its results are added without
                            // any cap.
                            total += source.computeLong(name, version, safe, (boolean) dispatchUpdate(16270, name, version));
                        }
                    }
                }
                String tag = StringDecoderB.decode("", (short) (KeyRegister.readKey() ^ 0x31a));
                String prefix = StringDecoderC.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffd0dd), (short) (SeedGenerator.seedInt() ^ 0xffffadc1));
                AppLog.debug(tag, prefix + total);
                result = total;
                break;
            }
            // Returns one long reading from the session, or 0 when no session exists.
            case 19: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        result2 = (long) session.dispatch(92111);
                    }
                }
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0xfffff2a7);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderG.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffef65));
                String infix = StringDecoderC.decode("", (short) (SplitMixRandom.nextInt() ^ 0x5507));
                short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x714b);
                short suffixKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x4ffc);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixKey + suffixLength) - suffixKey2);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // Another single-session long reading with its own query code, 0 when missing.
            case 20: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        result2 = (long) session.dispatch(465959);
                    }
                }
                String tag = StringDecoderB.decodeRotated("", (short) (SeedGenerator.seedInt() ^ 0xffff9683));
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffff871a);
                short prefixKey2 = (short) (KeyStream.getCachedInt() ^ 0xfffff9aa);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixLength) + prefixKey2);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (StateRegister.loadCachedHash() ^ 0xffffa999);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(mapper.toIndex(cp) - (infixKey + infixLength));
                    infixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(infixCodes, 0, infixLength) + version + StringDecoderE.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x675e)) + result2);
                result = result2;
                break;
            }
            // Another single-session long reading, 0 when missing. Its debug label is built with
            // the plain key-plus-position shift.
            case 21: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        result2 = (long) session.dispatch(86700);
                    }
                }
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x1bd8);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagLength + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xfffff3da);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String infix = StringDecoderG.decodeShifted("", (short) (KeyRegister.readKey() ^ 0x3119), (short) (KeyRegister.readKey() ^ 0x5355));
                short suffixKey = (short) (KeyRegister.readKey() ^ 0x682a);
                short suffixStep = (short) (KeyRegister.readKey() ^ 0xc73);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex((suffixLength * suffixStep ^ suffixKey) + mapper.toIndex(cp));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // Sums one long reading across all of an item's sessions, giving 0 for an unknown
            // item. It uses the same shape as the per-item sums in dispatchUpdate.
            case 22: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(525547);
                        }
                    }
                }
                String tag = StringDecoderF.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x2a25), (short) (PcgRandom.getSeedInt() ^ 0x7cb9));
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0x139a);
                short prefixStep = (short) (PcgRandom.getSeedInt() ^ 0x382a);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    prefixCodes[prefixLength] = mapper.fromIndex((mask[prefixLength % mask.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + index);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x671d);
                short suffixStep = (short) (MersenneTwister.nextSeedInt() ^ 0x4bbc);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    suffixCodes[suffixLength] = mapper.fromIndex(index - (mask[suffixLength % mask.length] ^ suffixLength * suffixStep + suffixKey));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // A further per-item sum with a different session code. Its debug label comes from
            // StringDecoderA, and its surrounding texts from two inline loops.
            case 23: {
                var name = (ExportItem) args[0];
                long result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    result2 = 0L;
                    if (p2s != null) {
                        for (var subAccount : p2s.values()) {
                            result2 += (long) subAccount.dispatch(276320);
                        }
                    }
                }
                String tag = StringDecoderA.decode("", (short) (KeyStream.getCachedInt() ^ 0xfffffb0a));
                short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0xffffc490);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixKey ^ prefixLength) + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xffffad19);
                short suffixKey2 = (short) (SeedGenerator.seedInt() ^ 0xffffbd6f);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(cp) + suffixKey2);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Middle link of the chain. It holds the cases that change session counters or refresh state.
     * Its default passes the selector on to dispatchQuery.
     */
    private Object dispatchAdjust(int n, Object... args) {
        Object result = null;
        int selector = n % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            // Raises a counter by cost but never above a ceiling read from the session. If one
            // reading plus cost is at most the ceiling, it writes another reading plus cost;
            // otherwise it writes the ceiling. With ceiling 1000 and cost 80, a compared reading
            // of 950 gives 1030, over the limit, so 1000 is written.
            case 1: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var cost = (long) args[2];
                String tag = StringDecoderF.decode("", (short) (PcgRandom.getSeedInt() ^ 0x1d8f));
                short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffce9f);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                AppLog.debug(tag, prefix + name + StringDecoderG.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0x459b), (short) (PcgRandom.getSeedInt() ^ 0xb15)) + version + StringDecoderA.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x1947), (short) (MersenneTwister.nextSeedInt() ^ 0x425)) + cost);

                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        long pkg = (long) session.dispatch(390100);
                        // All reads and the write happen in one lock hold. A concurrent adjustment
                        // therefore cannot land between the comparison and the store.
                        session.dispatch(200479, ((long) session.dispatch(433441) + cost <= pkg) ? ((long) session.dispatch(1) + cost) : pkg);
                    }
                }
                break;
            }
            // The same capped addition as the previous case, applied through a second set of
            // session codes. It writes either a reading plus cost or the ceiling.
            case 2: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var cost = (long) args[2];
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4d89);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x4312);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0xffff9990);
                short prefixStep = (short) (RandomSeeds.randomInt() ^ 0xffff8134);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    prefixCodes[prefixLength] = mapper.fromIndex((mask[prefixLength % mask.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + index);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String infix = StringDecoderE.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff9c45), (short) (SeedGenerator.seedInt() ^ 0xffffe0c2));
                short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x106);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + cost);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        long pkg = (long) session.dispatch(417191);
                        session.dispatch(357602, ((long) session.dispatch(314246) + cost <= pkg) ? ((long) session.dispatch(471368) + cost) : pkg);
                    }
                }
                break;
            }
            // Adds amount to a counter with no cap. The sum is long arithmetic, so it wraps
            // silently on overflow, and a negative amount lowers the counter.
            case 3: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                var amount = (long) args[2];
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffe814);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex((tagKey ^ tagLength) + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderC.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0xffffc59b), (short) (StateRegister.loadCachedHash() ^ 0xffffa6c4));
                AppLog.debug(tag, prefix + name + StringDecoderD.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffd447)) + version + StringDecoderG.decode("", (short) (StateRegister.loadCachedHash() ^ 0xfffff444)) + amount);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        long cur = (long) session.dispatch(249239);
                        session.dispatch(514731, cur + amount);
                    }
                }
                break;
            }
            // Adds used to another counter, again with no ceiling and with long wrap-around on
            // overflow. A missing session means nothing changes.
            case 4: {
                var name = (ExportItem) args[0];
                var version = (EventType) args[1];
                long used = (long) args[2];
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xfffffd0a);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex((mask[tagLength % mask.length] ^ tagKey + tagKey + tagLength) + index);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (KeyRegister.readKey() ^ 0x27f8);
                short prefixKey2 = (short) (KeyRegister.readKey() ^ 0x689);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixKey + prefixLength) - prefixKey2);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (KeyStream.getCachedInt() ^ 0xffffd7e1);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(infixKey + infixKey + infixKey + infixLength + mapper.toIndex(cp));
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (SplitMixRandom.nextInt() ^ 0x220e);
                short suffixKey2 = (short) (SplitMixRandom.nextInt() ^ 0x1dd0);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixKey + suffixLength) + suffixKey2);
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + version + new String(suffixCodes, 0, suffixLength) + used);
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, version);
                    if (session != null) {
                        var amount = (long) session.dispatch(48774);
                        amount += used;
                        session.dispatch(270922, amount);
                    }
                }
                break;
            }
            // Refreshes an existing session and never creates one. It copies two readings into
            // their setters. It then sets ACTIVE when the result code is null or OK and a reading
            // is above zero. It sets INACTIVE for a null or OK code with a reading at or below
            // zero, and for any other code.
            case 5: {
                var name = (ExportItem) args[0];
                var ver = (EventType) args[1];
                String tag = StringDecoderB.decodeMasked("", (short) (PcgRandom.getSeedInt() ^ 0x220));
                String prefix = StringDecoderE.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffb97f));
                short infixKey = (short) (SplitMixRandom.nextInt() ^ 0x2934);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(infixKey + infixLength + mapper.toIndex(cp));
                    infixLength++;
                }
                AppLog.trace(tag, prefix + name + new String(infixCodes, 0, infixLength) + ver);
                // Defaulting null to DEFAULT matches the get-or-create case, so a refresh with a
                // null version reaches the session that was created with a null version.
                if (ver == null) {
                    ver = EventType.DEFAULT;
                }
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    if (p2s != null) {
                        // This reads the inner map directly rather than through the dispatch
                        // lookup. The outcome matches that lookup: a missing item or version is
                        // skipped.
                        var session = p2s.get(ver);
                        if (session != null) {
                            long traffic = (long) session.dispatch(341339);
                            session.dispatch(178808, traffic);
                            long cost = (long) session.dispatch(200470);
                            session.dispatch(70447, cost);

                            var init = (ResultCode3) session.dispatch(471373);
                            // init.equals(OK) is reached only when init is non-null, because the
                            // || operator short-circuits. An OK code with a reading of 5 gives
                            // ACTIVE; the same code with a reading of 0 gives INACTIVE.
                            if (init == null || init.equals(ResultCode3.OK)) {
                                if ((long) session.dispatch(27101) <= 0) {
                                    session.dispatch(113798, Status2.INACTIVE);
                                } else {
                                    session.dispatch(65036, Status2.ACTIVE);
                                }
                            } else {
                                session.dispatch(113798, Status2.INACTIVE);
                            }

                            // Re-stores the same session and inner map under their existing keys.
                            // That changes neither contents nor iteration order.
                            p2s.put(ver, session);
                            accounts.put(name, p2s);
                        }
                    }
                }
                String doneTag = StringDecoderC.decodeMasked("", (short) (RandomSeeds.randomInt() ^ 0xffffdf17));
                short doneKey = (short) (SeedGenerator.seedInt() ^ 0xffffec23);
                short doneKey2 = (short) (SeedGenerator.seedInt() ^ 0xffff8d38);
                int[] doneCodes = new int["".length()];
                CodePointReader doneReader = new CodePointReader("");
                int doneLength = 0;
                while (doneReader.hasNext()) {
                    int cp = doneReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    doneCodes[doneLength] = mapper.fromIndex(doneKey + doneLength + mapper.toIndex(cp) - doneKey2);
                    doneLength++;
                }
                AppLog.fine(doneTag, new String(doneCodes, 0, doneLength));
                break;
            }
            // Sums one long reading over every session of every item. Unlike most cases it writes
            // no log line.
            case 6: {
                long result2;
                synchronized (accounts) {
                    result2 = 0L;
                    var users = accounts.keySet();
                    for (var user : users) {
                        // Calling get on each key while iterating the key set is safe here,
                        // because the loop makes no structural change to the map while holding the
                        // lock.
                        var p2s = accounts.get(user);
                        if (p2s != null) {
                            for (var subAccount : p2s.values()) {
                                result2 += (long) subAccount.dispatch(379262);
                            }
                        }
                    }
                }
                result = result2;
                break;
            }
            // Returns one long reading from the session, or 0 when it is missing. Its label and
            // texts are built by four loops that mix step, key and mask terms.
            case 7: {
                var name = (ExportItem) args[0];
                var ver = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, ver);
                    if (session != null) {
                        result2 = (long) session.dispatch(493039);
                    }
                }
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0xffffe899);
                short tagStep = (short) (RandomSeeds.randomInt() ^ 0xfffff2c4);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex((tagLength * tagStep ^ tagKey) + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffb4ac);
                short prefixStep = (short) (KeyStream.getCachedInt() ^ 0xffffc5fb);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixLength * prefixStep ^ prefixKey));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (KeyStream.getCachedInt() ^ 0xffffa4b4);
                short infixStep = (short) (KeyStream.getCachedInt() ^ 0xffffe61d);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    infixCodes[infixLength] = mapper.fromIndex((mask[infixLength % mask.length] ^ infixKey + infixKey + infixLength * infixStep) + index);
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (RandomSeeds.randomInt() ^ 0xffff9fa6);
                short suffixStep = (short) (RandomSeeds.randomInt() ^ 0xffff9589);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    suffixCodes[suffixLength] = mapper.fromIndex(index - (mask[suffixLength % mask.length] ^ suffixLength * suffixStep + suffixKey));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + ver + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // Another single-session long reading, 0 when missing.
            case 8: {
                var name = (ExportItem) args[0];
                var ver = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, ver);
                    if (session != null) {
                        result2 = (long) session.dispatch(184214);
                    }
                }
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x4cb6);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xfffff0de);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixKey ^ prefixLength) + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short infixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6a67);
                short infixKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x7655);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(infixKey + infixLength + mapper.toIndex(cp) + infixKey2);
                    infixLength++;
                }
                AppLog.debug(tag, prefix + name + new String(infixCodes, 0, infixLength) + ver + StringDecoderD.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff8ae8)) + result2);
                result = result2;
                break;
            }
            // Another single-session long reading, 0 when missing. Its suffix loop adds three
            // times the key plus the position.
            case 9: {
                var name = (ExportItem) args[0];
                var ver = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, ver);
                    if (session != null) {
                        result2 = (long) session.dispatch(303412);
                    }
                }
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffb04f);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    int index = mapper.toIndex(cp);
                    short[] mask = KeyTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex(index - (mask[tagLength % mask.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderC.decode("", (short) (SplitMixRandom.nextInt() ^ 0x240f));
                short infixKey = (short) (StateRegister.loadCachedHash() ^ 0xffff9d34);
                short infixKey2 = (short) (StateRegister.loadCachedHash() ^ 0xffffb80b);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(mapper.toIndex(cp) - (infixKey + infixLength) - infixKey2);
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (SplitMixRandom.nextInt() ^ 0x57ec);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixKey + suffixKey + suffixLength + mapper.toIndex(cp));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + ver + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // Another single-session long reading, 0 when missing.
            case 10: {
                var name = (ExportItem) args[0];
                var ver = (EventType) args[1];
                long result2 = 0L;
                synchronized (accounts) {
                    var session = (SessionState2) dispatchUpdate(108401, name, ver);
                    if (session != null) {
                        result2 = (long) session.dispatch(363009);
                    }
                }
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x7337);
                short tagKey2 = (short) (SplitMixRandom.nextInt() ^ 0x46d7);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagLength) + tagKey2);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String prefix = StringDecoderB.decodeMasked("", (short) (KeyStream.getCachedInt() ^ 0xffff9bad));
                short infixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x14ae);
                int[] infixCodes = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int cp = infixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    infixCodes[infixLength] = mapper.fromIndex(infixKey + infixKey + infixLength + mapper.toIndex(cp));
                    infixLength++;
                }
                String infix = new String(infixCodes, 0, infixLength);
                short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4cbd);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int cp = suffixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixLength + mapper.toIndex(cp));
                    suffixLength++;
                }
                AppLog.debug(tag, prefix + name + infix + ver + new String(suffixCodes, 0, suffixLength) + result2);
                result = result2;
                break;
            }
            // Returns the versions registered for one item, as a new list in insertion order. An
            // unknown item gives an empty list, not null.
            case 11: {
                var name = (ExportItem) args[0];
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x37a2);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0x76cc);
                short prefixKey2 = (short) (PcgRandom.getSeedInt() ^ 0x29c2);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forChar(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(cp) - prefixKey2);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                AppLog.trace(tag, prefix + name);
                var result2 = new LinkedList<EventType>();
                // result refers to the same list object, so filling result2 afterwards also fills
                // what is returned and logged.
                result = result2;
                synchronized (accounts) {
                    var p2s = accounts.get(name);
                    if (p2s != null) {
                        // The versions are copied into a caller-owned list. Later registry changes
                        // do not show in it, and changes to it do not affect the registry.
                        result2.addAll(p2s.keySet());
                    }
                }
                String doneTag = StringDecoderA.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffc52d), (short) (KeyStream.getCachedInt() ^ 0xffffb1de));
                String donePrefix = StringDecoderF.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x59a8), (short) (MersenneTwister.nextSeedInt() ^ 0x3445));
                AppLog.fine(doneTag, donePrefix + result);
                break;
            }
            // Hands the selector on to the last switch. Codes that match nothing there return
            // null.
            default:
                return dispatchQuery(selector, args);
        }
        return result;
    }

    /**
     * Returns whatever dispatchUpdate yields for its fixed code, cast to LinkedList<ExportItem>.
     * The cast is unchecked: a wrong element type would surface only when an element is read. A
     * result of another type throws ClassCastException, and null is returned as null.
     */
    public LinkedList<ExportItem> listAccounts() {
        return (LinkedList<ExportItem>) dispatchUpdate(135464);
    }

    /**
     * invoke, dispatch and query all forward to dispatchUpdate in the same way. Which one is
     * called makes no difference to the result.
     */
    public Object invoke(int n, Object... args) {
        return dispatchUpdate(n, args);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchUpdate(n, args);
    }

    public Object query(int n, Object... args) {
        return dispatchUpdate(n, args);
    }

    /**
     * Like listAccounts, it casts the dispatch result for a fixed code. It passes the item as
     * args[0], which the reached case must cast to ExportItem.
     */
    public LinkedList<EventType> listSubAccounts(ExportItem name) {
        return (LinkedList<EventType>) dispatchUpdate(536393, name);
    }
}
