/*
 * Handles action ids for a SyncEngine's backup connection and passes any id it does not recognise
 * to its base handler. Each incoming id is reduced by a modulus that depends on
 * SeedGenerator.seedInt(), and the remainder picks a branch. Most branches log a trace message on
 * entry and a fine message on exit. Between those logs they drive the owning engine through
 * SyncEngine static helpers. These set its current request and store results in numbered slots
 * such as 0, 1, 2 and 10.
 */
package app.backup;

import android.util.Pair;

public class BackupStateHandler extends BaseConnectionHandler {
    /**
     * Assigned only in the static initializer below. Each source character is shifted by a key
     * that depends on its position and on two cached hash values.
     */
    public static final String TEXT;
    /**
     * The engine given to the constructor. Every branch below reads and writes its state through
     * this reference or through the engine's primary channel.
     */
    public final SyncEngine owner;

    // Decoded once when the class is loaded
    static {
        // Each constant is three literals XORed together. It is later combined with a cached hash
        // to form a 16-bit key part.
        int first = 0x318d2aa7 ^ 0x1ed4edda ^ 0x2f59bec5;
        int second = 0x444c9c4f ^ 0xeaa50c6 ^ 0x4ae6a95d;
        int hash = StateRegister.loadCachedHash();
        // (a | b) & (~a | ~b) is the same as a ^ b. So offset is the hash XOR first, truncated to
        // a short. The step line below works the same way with second.
        short offset = (short) ((hash | first) & (~hash | ~first));
        int hash2 = StateRegister.loadCachedHash();
        short step = (short) ((hash2 | second) & (~hash2 | ~second));
        // The array is sized to the source length. Each source character produces exactly one
        // code, so index never goes past that size.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.mapIn(ch);
            // The key changes with position. At index 0 it is just offset, and at index 1 it is
            // step ^ offset.
            int key = index * step ^ offset;
            // (key & value) + (key | value) equals key + value. For example, with key 5 and value
            // 3, the AND is 1 and the OR is 7, which sum to 8. So each character is shifted by its
            // key before being mapped back.
            codes[index] = table.mapOut((key & value) + (key | value));
            index++;
        }
        // Only the first index entries are turned into the string.
        TEXT = new String(codes, 0, index);
    }

    /**
     * Gives the base handler a null worker thread and keeps the engine as owner.
     */
    public BackupStateHandler(SyncEngine engine) {
        super(engine, (WorkerThread)null);
        this.owner = engine;
    }

    /**
     * The thread argument is ignored, so this behaves exactly like the single-argument
     * constructor.
     */
    public BackupStateHandler(SyncEngine engine, WorkerThread thread) {
        this(engine);
    }

    private Object dispatch12(int id, Object... args) {
        Object result = null;
        // Java's % keeps the sign of id. A negative id therefore gives a negative code, which
        // matches no case and goes to the default branch.
        int code = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 3: {
                // Branch 3 builds a fresh session request. It logs a prefix, the text from
                // invoke(395523) and a suffix.
                String prefix = StringDecoder.decodeShifted("", (short)(StateRegister.loadCachedHash() ^ 9580), (short)(StateRegister.loadCachedHash() ^ 5672));
                String message = (new StringBuilder(prefix)).append((String)this.invoke(395523)).append(BackupUtils.decodeShifted("", (short)(MersenneTwister.nextSeedInt() ^ 29703), (short)(MersenneTwister.nextSeedInt() ^ 9327))).toString();
                String tag = CryptoUtil.decodeWithKey("", (short)(SeedGenerator.seedInt() ^ -6210), (short)(SeedGenerator.seedInt() ^ -29808));
                AppLog.trace(tag, message);
                // The result is set to SUCCESS before the request is built. No check below changes
                // it, and it is also appended to the exit log.
                result = Outcome3.SUCCESS;
                // The session client builds the request pair from two ActionLookup values read
                // from the primary channel.
                Pair request = ((SessionClient)SyncEngine.dispatchCore(27140, this.owner)).buildRequest((ActionLookup)SyncEngine.getPrimaryChannel(this.owner).invoke(54193), (ActionLookup)SyncEngine.getPrimaryChannel(this.owner).invoke(357602));
                // The pair's first element, cast to String, goes back to the primary channel
                // before the whole pair is stored in slot 0.
                SyncEngine.getPrimaryChannel(this.owner).invoke(368453, (String)request.first);
                SyncEngine.storeValue(this.owner, 0, request);
                AppLog.fine(tag, (new StringBuilder(prefix)).append((String)this.invoke(482211)).append(BitStringUtils.decodeString("", (short)(MersenneTwister.nextSeedInt() ^ 1764))).append(result).toString());
                break;
            }
            // Branches 8 and 9 only return a value and have no side effects.
            case 8:
                result = Action.DEFAULT;
                break;
            case 9:
                result = ReflectUtil.decodeText("", (short)(StateRegister.loadCachedHash() ^ 11384));
                break;
            case 14: {
                short offset = (short)(StateRegister.loadCachedHash() ^ 30243);
                short shift = (short)(StateRegister.loadCachedHash() ^ 7830);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;

                while(reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each character is shifted by offset + shift + its position.
                    codes[index] = table.mapOut(offset + index + table.mapIn(ch) + shift);
                    ++index;
                }

                String prefix = new String(codes, 0, index);
                StringBuilder builder = (new StringBuilder(prefix)).append((String)this.invoke(92115));
                String suffix = BackupUtils.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ -9238));
                String message = builder.append(suffix).toString();
                String tag = CryptoUtil2.decodeString("", (short)(SplitMixRandom.nextInt() ^ 22137));
                AppLog.trace(tag, message);
                // The body runs only while query 200509 reports false. It then calls 455156 with
                // true and discards the boolean result.
                if (!((Boolean)SyncEngine.dispatchCore(200509, this.owner)).booleanValue()) {
                    ((Boolean)SyncEngine.dispatchCore(455156, this.owner, true)).booleanValue();
                    if (!((Boolean)SyncEngine.getPrimaryChannel(this.owner).invoke(476800)).booleanValue()) {
                        // The string the channel returns for id 12 is passed to the engine. A
                        // non-SUCCESS outcome switches the current request to the engine's report
                        // and stores the outcome in slot 10.
                        Outcome3 outcome = (Outcome3)SyncEngine.dispatchCore(70486, this.owner, (String)SyncEngine.getPrimaryChannel(this.owner).invoke(12));
                        if (outcome != Outcome3.SUCCESS) {
                            SyncEngine.setCurrentRequest(this.owner, SyncEngine.getReport(this.owner));
                            SyncEngine.storeValue(this.owner, 10, outcome);
                        }

                        // The tracker may be null, and in that case all three analytics calls are
                        // skipped.
                        Tracker state = (Tracker)AnalyticsApplication.dispatch(514750);
                        if (state != null) {
                            state.invoke(32514, CodecUtils.decryptWithKey("", (short)(SeedGenerator.seedInt() ^ -26616)));
                            AnalyticsApplication.dispatch(97573, state);
                            AnalyticsLogger.dispatch(162558, BitStringUtils.unshiftString("", (short)(SeedGenerator2.nextRandomInt() ^ -6218), (short)(SeedGenerator2.nextRandomInt() ^ -26182)));
                        }
                    } else if (((Boolean)SyncEngine.dispatchCore(406395, this.owner)).booleanValue()) {
                        // Storage is reset before PRIMARY is resolved. On success the engine moves
                        // to the export-select presenter and clears slot 1. On failure it follows
                        // the same report and slot 10 path as above.
                        SyncEngine.getStorage(this.owner).reset();
                        Outcome3 outcome = SyncEngine.resolveResult(this.owner, ActionKind3.PRIMARY);
                        if (outcome == Outcome3.SUCCESS) {
                            SyncEngine.setCurrentRequest(this.owner, (ExportSelectPresenter)SyncEngine.dispatchCore(195102, this.owner));
                            SyncEngine.storeValue(this.owner, 1, (Object)null);
                        } else {
                            SyncEngine.setCurrentRequest(this.owner, SyncEngine.getReport(this.owner));
                            SyncEngine.storeValue(this.owner, 10, outcome);
                        }
                    }
                }

                // The exit log reuses the entry prefix and suffix, with the text from
                // invoke(70443) in between.
                AppLog.fine(tag, (new StringBuilder(prefix)).append((String)this.invoke(70443)).append(suffix).toString());
                break;
            }
            case 19: {
                // Branch 19 only stores null in slot 2, between its trace and fine logs.
                short offset = (short)(SeedGenerator2.nextRandomInt() ^ -18425);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;

                while(reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // The offset is added three times, plus the character's position.
                    codes[index] = table.mapOut(offset + offset + offset + index + table.mapIn(ch));
                    ++index;
                }

                String prefix = new String(codes, 0, index);
                StringBuilder builder = (new StringBuilder(prefix)).append((String)this.invoke(498465));
                short base = (short)(SeedGenerator2.nextRandomInt() ^ -17209);
                short shift = (short)(SeedGenerator2.nextRandomInt() ^ -30596);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixIndex = 0;

                while(suffixReader.hasMore()) {
                    int ch = suffixReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts base plus the position, then adds shift.
                    suffixCodes[suffixIndex] = table.mapOut(table.mapIn(ch) - (base + suffixIndex) + shift);
                    ++suffixIndex;
                }

                String suffix = new String(suffixCodes, 0, suffixIndex);
                String message = builder.append(suffix).toString();
                short tagOffset = (short)(SeedSource.nextSeed() ^ -306);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;

                while(tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts tagOffset plus the position from each character.
                    tagCodes[tagIndex] = table.mapOut(table.mapIn(ch) - (tagOffset + tagIndex));
                    ++tagIndex;
                }

                String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, message);
                SyncEngine.storeValue(this.owner, 2, (Object)null);
                AppLog.fine(tag, (new StringBuilder(prefix)).append((String)this.invoke(200475)).append(suffix).toString());
                break;
            }
            case 20: {
                // Expects an AbstractLogger as the first argument. No arguments throws
                // ArrayIndexOutOfBoundsException, and the wrong type throws ClassCastException.
                AbstractLogger event = (AbstractLogger)args[0];
                String prefix = CryptoUtil.decodeText("", (short)(KeyStream.getCachedInt() ^ -10729));
                // The entry message ends with the channel's boolean for query 379276.
                String message = (new StringBuilder(prefix)).append((String)this.invoke(487629)).append(StringDecoder.decodeWith("", (short)(SplitMixRandom.nextInt() ^ 24547))).append(((Boolean)SyncEngine.getPrimaryChannel(this.owner).invoke(379276)).booleanValue()).toString();
                short offset = (short)(SplitMixRandom.nextInt() ^ 16242);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;

                while(reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[index] = table.mapOut(table.mapIn(ch) - (offset + offset + offset + index));
                    ++index;
                }

                String tag = new String(codes, 0, index);
                AppLog.trace(tag, message);
                SyncEngine engine = this.owner;
                // Set to 1 when this branch cannot finish the event itself. At the end the event
                // then goes to the base handler instead of being reported.
                int unhandled = 0;
                ((Boolean)SyncEngine.dispatchCore(390152, engine, false)).booleanValue();
                SyncEngine.dispatchCore(151762, this.owner, (Object)null);
                // Starts as SUCCESS, so paths that never assign it produce no error report.
                Outcome3 outcome = Outcome3.SUCCESS;
                ActionKind3 kind = (ActionKind3)event.dispatch(303412);
                boolean connected = ((Boolean)SyncEngine.getPrimaryChannel(this.owner).invoke(395530)).booleanValue();
                String expected = CryptoUtil2.decodeWithKeys("", (short)(MersenneTwister.nextSeedInt() ^ 11093), (short)(MersenneTwister.nextSeedInt() ^ 28608));
                String kindLabel = BitStringUtils.shiftString("", (short)(RandomSeeds.randomInt() ^ 1394), (short)(RandomSeeds.randomInt() ^ 22939));
                // When not connected, only SECONDARY and TERTIARY are handled. When connected,
                // only PRIMARY is handled. Any other kind is logged and marked unhandled.
                if (!connected) {
                    if (kind == ActionKind3.SECONDARY) {
                        // SECONDARY is retried as PRIMARY. On success, storage is reset and the
                        // engine moves to the export-select presenter with slot 1 cleared.
                        outcome = (Outcome3)SyncEngine.dispatchCore(16313, this.owner, event, ActionKind3.PRIMARY);
                        if (outcome == Outcome3.SUCCESS) {
                            SyncEngine.getStorage(this.owner).reset();
                            SyncEngine.setCurrentRequest(this.owner, (ExportSelectPresenter)SyncEngine.dispatchCore(195102, this.owner));
                            SyncEngine.storeValue(this.owner, 1, (Object)null);
                        } else {
                            unhandled = 1;
                        }
                    } else if (kind == ActionKind3.TERTIARY) {
                        outcome = (Outcome3)SyncEngine.dispatchCore(37986, this.owner, event, ActionKind3.PRIMARY);
                        if (outcome == Outcome3.SUCCESS) {
                            // If the engine's string equals expected, the outcome is ERROR_SAME,
                            // otherwise ERROR_DIFFERENT. Both are non-SUCCESS, so both are
                            // reported below.
                            if (((String)SyncEngine.dispatchCore(498517, this.owner)).equals(expected)) {
                                outcome = Outcome3.ERROR_SAME;
                            } else {
                                outcome = Outcome3.ERROR_DIFFERENT;
                            }
                        } else {
                            unhandled = 1;
                        }
                    } else {
                        AppLog.debug(tag, (new StringBuilder(prefix)).append((String)this.invoke(54189)).append(kindLabel).append(kind).toString());
                        unhandled = 1;
                    }
                } else if (kind == ActionKind3.PRIMARY) {
                    // Connected PRIMARY events go straight to the engine. On success it calls
                    // 265528 with true and then repeats the reset-and-resolve sequence if 200509
                    // holds.
                    outcome = (Outcome3)SyncEngine.dispatchCore(400994, this.owner, event);
                    if (outcome == Outcome3.SUCCESS) {
                        ((Boolean)SyncEngine.dispatchCore(265528, this.owner, true)).booleanValue();
                        if (((Boolean)SyncEngine.dispatchCore(200509, this.owner)).booleanValue()) {
                            SyncEngine.getStorage(this.owner).reset();
                            outcome = SyncEngine.resolveResult(this.owner, ActionKind3.PRIMARY);
                            if (outcome == Outcome3.SUCCESS) {
                                SyncEngine.setCurrentRequest(this.owner, (ExportSelectPresenter)SyncEngine.dispatchCore(195102, this.owner));
                                SyncEngine.storeValue(this.owner, 1, (Object)null);
                            }
                        }
                    } else {
                        // On failure the outcome is replaced by a lookup using the expected
                        // string.
                        outcome = SyncEngine.lookupEntry(this.owner, ActionKind3.PRIMARY, expected);
                    }
                } else {
                    AppLog.debug(tag, (new StringBuilder(prefix)).append((String)this.invoke(341343)).append(kindLabel).append(kind).toString());
                    unhandled = 1;
                }

                // The unhandled check comes first. A failed outcome from the SECONDARY or TERTIARY
                // retries is therefore passed to super.invoke(325100) with the event and is not
                // stored in slot 10.
                if (unhandled != 0) {
                    super.invoke(325100, event);
                } else if (outcome != Outcome3.SUCCESS) {
                    SyncEngine.setCurrentRequest(this.owner, SyncEngine.getReport(this.owner));
                    SyncEngine.storeValue(this.owner, 10, outcome);
                }

                StringBuilder builder = (new StringBuilder(prefix)).append((String)this.invoke(124623));
                short mask = (short)(SeedGenerator.seedInt() ^ -5965);
                short factor = (short)(SeedGenerator.seedInt() ^ -24753);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixIndex = 0;

                while(suffixReader.hasMore()) {
                    int ch = suffixReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // The per-position key index * factor ^ mask is subtracted from each
                    // character. At index 0 that is just mask.
                    suffixCodes[suffixIndex] = table.mapOut(table.mapIn(ch) - (suffixIndex * factor ^ mask));
                    ++suffixIndex;
                }

                AppLog.fine(tag, builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                break;
            }
            default:
                // Passes the reduced code, not the original id, to the base handler.
                return super.invoke(code, args);
        }

        return result;
    }

    /**
     * Every id, including ones the base class sends through this virtual call, passes through
     * dispatch12 first.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatch12(id, args);
    }
}
