/*
 * Holds the bookkeeping for one transfer: task-wide values (totalBytes, name, enabled, the owning
 * TransferRequest and an optional parent task) and per-slot data kept as parallel arrays indexed
 * by position in keys. Callers reach most of this through dispatch, which passes an integer code
 * and an argument list to dispatchImpl, where the remainder of the code picks a getter, setter,
 * any-true test or total. The static accessField answers a few further codes for a task given as
 * its first argument. Most per-slot operations scan keys for the first entry equal to the
 * requested EventType and use that index in another array. A null type goes straight to index 0,
 * and each numbered case in dispatchImpl logs through AppLog at trace level on entry and fine
 * level on exit.
 */
package app.backup;

import java.io.File;

/**
 * All fields are public, and most arrays are held by the reference the constructor received, so
 * callers can also reach this state without going through dispatch.
 */
public class TransferTask {
    /**
     * Optional link to another task. It starts null; within this class it is written only by
     * dispatch case 22 and read by case 3.
     */
    public TransferTask parent;

    /**
     * Request this task belongs to. It is assigned by the constructor and returned by dispatch
     * case 9.
     */
    public TransferRequest owner;

    /**
     * Task-wide byte count given at construction. Dispatch case 10 and accessField case 32 both
     * return it boxed as a Long, and no code in this class changes it. Dispatch case 26 changes
     * sizes but leaves this value alone.
     */
    public long totalBytes;

    /**
     * Slot identifiers: entry i names slot i in every per-slot array below. A type lookup takes
     * the first index whose entry equals the type, so a duplicate after the first is never reached
     * that way. Case 27 overwrites a removed key with EventType.NONE instead of shrinking the
     * array, which keeps all the parallel indices aligned.
     */
    public EventType[] keys;

    /**
     * Per-slot sizes, stored as the very array the constructor was given. Case 7 reads one, case
     * 14 sums the selected ones, and case 26 overwrites one in place, so the caller's array sees
     * that write.
     */
    public long[] sizes;

    /**
     * Per-slot offsets. Only dispatch case 15 reads them, and that case returns 0 both for an
     * unknown type and for a null type.
     */
    public long[] offsets;

    /**
     * Per-slot lengths as currently held. Case 6 reads one entry and case 13 sums the entries
     * whose selected flag is true.
     */
    public long[] lengths;

    /**
     * Copy of lengths taken in the constructor. Because clone copies the long values, later writes
     * to lengths leave this snapshot unchanged. Case 11 reads from here, so cases 6 and 11 can
     * return different numbers for the same type.
     */
    public long[] initialLengths;

    /**
     * Per-slot file arrays. Case 12 returns the stored inner array for one slot, and accessField
     * case 31 returns the whole two-level array, in both cases without copying.
     */
    public File[][] files;

    /**
     * Per-slot readiness flags, all false at construction. Case 28 sets one, case 27 clears the
     * flag of the slot it removes, case 16 reads one, and case 1 reports whether any flag is set.
     */
    public boolean[] ready;

    /**
     * Per-slot selection flags, all false at start. They decide which slots the totals in cases 13
     * and 14 include. Case 29 sets one, case 17 reads one, and case 2 tests whether any is set.
     */
    public boolean[] selected;

    /**
     * Per-slot pin flags supplied by the caller and kept by reference. Case 24 writes into that
     * same array, so the caller sees the change, and case 19 reads it back.
     */
    public boolean[] pinned;

    /**
     * Per-slot labels, null in every slot until case 25 assigns one. Case 5 returns the stored
     * value for a matching slot, which can still be null.
     */
    public String[] labels;

    /**
     * Per-slot check flags, false at start. Case 21 sets one and case 18 reads one.
     */
    public boolean[] checked;

    /**
     * Task name from the constructor, returned by accessField case 33.
     */
    public String name;

    /**
     * Task-wide switch from the constructor, returned boxed by accessField case 34. No branch in
     * this class reads it to change what it does.
     */
    public boolean enabled;

    /**
     * Per-slot SlotState values. The constructor sets each element to SlotState.DEFAULT, case 23
     * replaces one, and case 4 reads one, returning DEFAULT when the type is not found.
     */
    public SlotState[] states;

    /**
     * Keeps the given arrays as they are, copying only lengths into the snapshot, and allocates
     * ready, selected, labels, checked and states to match keys. When keys is null those five
     * arrays still get one element, so the null-type path, which uses index 0, has a slot to
     * address. Example: keys of length 3 gives five arrays of length 3; keys null gives five
     * arrays of length 1.
     */
    public TransferTask(long totalBytes, TransferRequest owner, EventType[] keys, long[] sizes, long[] offsets, long[] lengths, File[][] files, String name, boolean enabled, boolean[] pinned) {
        // The tag and detail text built from here to the loop's end go only to the AppLog calls
        // that open and close the constructor; no field is derived from them.
        String tag = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe938));
        short detailSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x7914);
        short detailStep = (short) (MersenneTwister.nextSeedInt() ^ 0x1197);
        int[] detailChars = new int["".length()];
        CodePointCursor detailCursor = new CodePointCursor("");
        int detailLength = 0;
        while (detailCursor.hasNext()) {
            int codePoint = detailCursor.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            detailChars[detailLength] = transform.fromValue(detailSeed + detailLength + transform.toValue(codePoint) + detailStep);
            detailLength++;
        }
        String detail = new String(detailChars, 0, detailLength);
        // This trace entry is written before any field is assigned, so it appears even when a
        // later step throws.
        AppLog.trace(tag, detail);
        this.totalBytes = totalBytes;
        this.owner = owner;
        this.keys = keys;
        this.sizes = sizes;
        this.offsets = offsets;
        this.lengths = lengths;
        // lengths must be non-null, because clone is called on it. The clone gives initialLengths
        // its own long values, which is what lets case 11 report construction-time lengths after
        // lengths has changed.
        this.initialLengths = lengths.clone();
        this.files = files;
        // The same keys-null test is repeated for each allocation below, so all five arrays built
        // here come out the same length.
        this.ready = new boolean[keys != null ? keys.length : 1];
        this.selected = new boolean[keys != null ? keys.length : 1];
        // pinned is stored as passed instead of being allocated from keys, so its length is
        // whatever the caller supplied.
        this.pinned = pinned;
        this.labels = new String[keys != null ? keys.length : 1];
        this.checked = new boolean[keys != null ? keys.length : 1];
        this.name = name;
        this.enabled = enabled;
        this.states = new SlotState[keys != null ? keys.length : 1];
        // The explicit fill matters because a new object array starts out as nulls. Without it,
        // case 4 would return null instead of DEFAULT for a slot whose state was never set.
        for (int i = 0; i < this.states.length; i++) {
            this.states[i] = SlotState.DEFAULT;
        }
        // Closing log entry, written only after every field has been assigned.
        AppLog.fine(tag, detail);
    }

    // Reads a field of the given task selected by the operation code.
    public static Object accessField(int code, Object... args) {
        // Unlike dispatch, this method is static and takes the task as args[0], cast without a
        // check, so anything else there throws ClassCastException once a case matches. It uses the
        // same remainder expression as dispatchImpl but answers only to 31 through 34. Any other
        // remainder returns null, including the negative remainders that Java's % gives for
        // negative codes.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 31:
                // Returns the outer array itself, so a caller can change the task's file lists
                // through it.
                return ((TransferTask) args[0]).files;
            case 32:
                // Same value that dispatch case 10 returns, but read from the task passed in
                // rather than from this.
                return Long.valueOf(((TransferTask) args[0]).totalBytes);
            case 33:
                return ((TransferTask) args[0]).name;
            case 34:
                // The boolean is boxed, so callers must cast the Object result to Boolean before
                // unboxing it.
                return Boolean.valueOf(((TransferTask) args[0]).enabled);
            default:
                return null;
        }
    }

    // Runs the getter or setter selected by the operation code; a null key addresses the first slot.
    private Object dispatchImpl(int code, Object... args) {
        // The branch is chosen by code modulo a value computed from SeedGenerator.seedInt(), so a
        // code reaches the same branch only while that value stays the same. Getters take the
        // EventType as args[0]. The setters with a value argument take it first and the type
        // second, except case 23. A wrong argument type throws ClassCastException, and missing
        // arguments throw ArrayIndexOutOfBoundsException.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // The code-point loop below, like every loop of the same shape in this method,
                // only builds text for AppLog calls; the value the case returns does not depend on
                // it.
                short tagSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x1950);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue(transform.toValue(codePoint) - (tagSeed ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x4889));
                AppLog.trace(tag, detail);
                // Case 1 answers whether any slot is ready. It stops at the first true flag; an
                // all-false array gives false.
                boolean[] flags = this.ready;
                int length = flags.length;
                boolean found = false;
                for (int i = 0; i < length; i++) {
                    if (flags[i]) {
                        found = true;
                        break;
                    }
                }
                AppLog.fine(tag, detail);
                // Returned boxed, so dispatch callers must cast the result to Boolean.
                return Boolean.valueOf(found);
            }
            case 2: {
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x1967);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    tagChars[tagLength] = transform.fromValue((keyTable[tagLength % keyTable.length] ^ tagSeed + tagSeed + tagLength) + mapped);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x4022), (short) (MersenneTwister.nextSeedInt() ^ 0x36f0));
                AppLog.trace(tag, detail);
                // Case 2 is the same any-true test over selected, the flags that also decide which
                // slots the totals in cases 13 and 14 include.
                boolean[] flags = this.selected;
                int length = flags.length;
                boolean found = false;
                for (int i = 0; i < length; i++) {
                    if (flags[i]) {
                        found = true;
                        break;
                    }
                }
                AppLog.fine(tag, detail);
                return Boolean.valueOf(found);
            }
            case 3: {
                String tag = ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffbfa8));
                String detail = BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffd525), (short) (SeedGenerator.seedInt() ^ 0xffffba30));
                AppLog.trace(tag, detail);
                AppLog.fine(tag, detail);
                // Case 3 returns the parent link set by case 22, or null if it was never set.
                return this.parent;
            }
            case 4: {
                // Case 4 reads a slot's state. Example: with keys [A, B], type B matches at index
                // 1 and returns states[1]. A type absent from keys returns SlotState.DEFAULT, and
                // a null type returns states[0] without looking at keys.
                EventType type = (EventType) args[0];
                String prefix = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x4f19));
                String message = prefix + type;
                String tag = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x2dbe));
                AppLog.trace(tag, message);
                SlotState state = SlotState.DEFAULT;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        // The bounds test comes before the comparison in each of these scans, so
                        // an empty keys array ends the search at once and leaves the default in
                        // place.
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            state = this.states[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    // Null-type shortcut: index 0 is used even if keys[0] holds some other type or
                    // has been replaced by NONE.
                    state = this.states[0];
                }
                String suffix = StringDecoder.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x7ca3));
                AppLog.fine(tag, suffix + state);
                return state;
            }
            case 5: {
                // Case 5 reads a label with the same lookup. The initial empty literal is what a
                // caller gets when the type is absent, while a matching slot whose label was never
                // set returns null.
                EventType type = (EventType) args[0];
                String prefix = CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffd825));
                String message = prefix + type;
                String tag = CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9b51), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8960));
                AppLog.trace(tag, message);
                String label = "";
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            label = this.labels[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    // With keys null, labels has one element, so this index is in range.
                    label = this.labels[0];
                }
                String suffix = BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0xad1), (short) (SplitMixRandom.nextInt() ^ 0x3f80));
                AppLog.fine(tag, suffix + label);
                return label;
            }
            case 6: {
                // Case 6 returns a slot's current length, or 0 for an unknown type. Example: keys
                // [A, B] with lengths [500, 1200] and type B gives 1200.
                EventType type = (EventType) args[0];
                String tag = StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffdc80), (short) (SeedGenerator.seedInt() ^ 0xffff88fd));
                String detail = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x16f8), (short) (SplitMixRandom.nextInt() ^ 0x2bd3));
                AppLog.trace(tag, detail);
                short prefixSeed = (short) (StateRegister.loadCachedHash() ^ 0x7be2);
                short prefixStep = (short) (StateRegister.loadCachedHash() ^ 0x190a);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    prefixChars[prefixLength] = transform.fromValue(mapped - (keyTable[prefixLength % keyTable.length] ^ prefixLength * prefixStep + prefixSeed));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                AppLog.debug(tag, prefix + type);
                // Because the default is 0, a caller cannot tell "type not found" from a slot
                // whose length really is 0.
                long amount = 0;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            // This reads the live lengths array; case 11 reads the
                            // construction-time snapshot for the same index instead.
                            amount = this.lengths[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    amount = this.lengths[0];
                }
                short valueSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffc6d5);
                int[] valueChars = new int["".length()];
                CodePointCursor valueCursor = new CodePointCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    valueChars[valueLength] = transform.fromValue(transform.toValue(codePoint) - (valueSeed + valueSeed + valueLength));
                    valueLength++;
                }
                String valuePrefix = new String(valueChars, 0, valueLength);
                AppLog.debug(tag, valuePrefix + amount);
                AppLog.fine(tag, detail);
                return Long.valueOf(amount);
            }
            case 7: {
                // Case 7 is the sizes counterpart of case 6. It reads the same array that case 26
                // writes, so a size set there is seen here at once.
                EventType type = (EventType) args[0];
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x1442);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue((tagSeed ^ tagLength) + transform.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short detailSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff87f5);
                short detailStep = (short) (PcgRandom.getSeedInt() ^ 0xffffa96d);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(detailSeed + detailLength + transform.toValue(codePoint) + detailStep);
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                short prefixSeed = (short) (SplitMixRandom.nextInt() ^ 0xbe8);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefixChars[prefixLength] = transform.fromValue(transform.toValue(codePoint) - (prefixSeed ^ prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                AppLog.debug(tag, prefix + type);
                long amount = 0;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            amount = this.sizes[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    // As in the other getters, a null type goes straight to index 0, so sizes must
                    // have at least one element.
                    amount = this.sizes[0];
                }
                short valueSeed = (short) (PcgRandom.getSeedInt() ^ 0xfffff924);
                int[] valueChars = new int["".length()];
                CodePointCursor valueCursor = new CodePointCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    valueChars[valueLength] = transform.fromValue(mapped - (keyTable[valueLength % keyTable.length] ^ valueSeed + valueLength));
                    valueLength++;
                }
                String valuePrefix = new String(valueChars, 0, valueLength);
                AppLog.debug(tag, valuePrefix + amount);
                AppLog.fine(tag, detail);
                return Long.valueOf(amount);
            }
            case 8: {
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x3605);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    tagChars[tagLength] = transform.fromValue((keyTable[tagLength % keyTable.length] ^ tagSeed + tagSeed + tagLength) + mapped);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short detailSeed = (short) (RandomSeeds.randomInt() ^ 0x44fc);
                short detailStep = (short) (RandomSeeds.randomInt() ^ 0x283a);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(transform.toValue(codePoint) - (detailSeed + detailLength) - detailStep);
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                AppLog.fine(tag, detail);
                // Case 8 returns the live keys array, not a copy. Writing into it changes which
                // slot each type maps to for all later lookups and for case 20.
                return this.keys;
            }
            case 9: {
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffff917d);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue(tagSeed + tagSeed + tagSeed + tagLength + transform.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x70c6), (short) (SplitMixRandom.nextInt() ^ 0x55d2));
                AppLog.trace(tag, detail);
                AppLog.fine(tag, detail);
                // Case 9 returns the owning request as set by the constructor.
                return this.owner;
            }
            case 10: {
                String tag = ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc1c8));
                String detail = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8041));
                AppLog.trace(tag, detail);
                AppLog.fine(tag, detail);
                // Case 10 boxes totalBytes, which the constructor set; no case in this method
                // changes it.
                return Long.valueOf(this.totalBytes);
            }
            case 11: {
                // Case 11 returns the length recorded at construction for a slot, reading
                // initialLengths rather than lengths. It also writes extra entries through
                // AppLog.dispatchLog: one before the search, and one on a match or on the
                // null-type path.
                EventType type = (EventType) args[0];
                String tag = StringDecoder.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x5dec));
                short detailSeed = (short) (RandomSeeds.randomInt() ^ 0x662e);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(transform.toValue(codePoint) - (detailSeed + detailSeed + detailSeed + detailLength));
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                long amount;
                if (type != null) {
                    short searchSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffdaa8);
                    short searchStep = (short) (PcgRandom.getSeedInt() ^ 0xffff85dc);
                    int[] searchChars = new int["".length()];
                    CodePointCursor searchCursor = new CodePointCursor("");
                    int searchLength = 0;
                    while (searchCursor.hasNext()) {
                        int codePoint = searchCursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        searchChars[searchLength] = transform.fromValue((searchLength * searchStep ^ searchSeed) + transform.toValue(codePoint));
                        searchLength++;
                    }
                    // This extra entry is written before the scan starts, whether or not the type
                    // turns out to be present.
                    AppLog.dispatchLog(514722, tag, new String(searchChars, 0, searchLength));
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            // amount has no initial value here, so each path out of the loop must
                            // assign it before the return; the not-found path assigns 0.
                            amount = 0;
                            break;
                        } else if (type.equals(this.keys[index])) {
                            short matchSeed = (short) (KeyStream.getCachedInt() ^ 0xffffb182);
                            short matchStep = (short) (KeyStream.getCachedInt() ^ 0xfffff85d);
                            int[] matchChars = new int["".length()];
                            CodePointCursor matchCursor = new CodePointCursor("");
                            int matchLength = 0;
                            while (matchCursor.hasNext()) {
                                int codePoint = matchCursor.next();
                                CharTransform transform = CharTransform.forCodePoint(codePoint);
                                matchChars[matchLength] = transform.fromValue(transform.toValue(codePoint) - (matchLength * matchStep ^ matchSeed));
                                matchLength++;
                            }
                            AppLog.dispatchLog(514722, tag, new String(matchChars, 0, matchLength));
                            // Example: lengths [500, 1200] at construction and lengths[1] later
                            // set to 900. The type at index 1 still gives 1200 here, while case 6
                            // gives 900.
                            amount = this.initialLengths[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    AppLog.dispatchLog(514722, tag, CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x1ea5), (short) (SplitMixRandom.nextInt() ^ 0x7ae8)));
                    amount = this.initialLengths[0];
                }
                AppLog.fine(tag, detail);
                return Long.valueOf(amount);
            }
            case 12: {
                EventType type = (EventType) args[0];
                String tag = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x6ce2), (short) (MersenneTwister.nextSeedInt() ^ 0xb54));
                short detailSeed = (short) (RandomSeeds.randomInt() ^ 0x15b4);
                short detailStep = (short) (RandomSeeds.randomInt() ^ 0x1c8a);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    detailChars[detailLength] = transform.fromValue(mapped - (keyTable[detailLength % keyTable.length] ^ detailLength * detailStep + detailSeed));
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                String prefix = BitStringUtils.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaea8));
                AppLog.debug(tag, prefix + type);
                // Case 12 returns the stored File array for the slot. The result is null both when
                // the type is absent and when the slot itself holds null, so callers cannot tell
                // those cases apart.
                File[] result = null;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            result = this.files[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    result = this.files[0];
                }
                AppLog.fine(tag, detail);
                return result;
            }
            case 13: {
                short tagSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffa9d8);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue((tagSeed ^ tagLength) + transform.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = CodecUtils.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffeafb), (short) (PcgRandom.getSeedInt() ^ 0xffffa289));
                AppLog.trace(tag, detail);
                // Case 13 totals lengths over the selected slots. The length test guards the loop,
                // which indexes both arrays with the same counter; on a mismatch it logs at info
                // level and returns 0. Example: lengths [100, 250, 40] with selected [true, false,
                // true] gives 140, and no selected slot gives 0.
                long total = 0;
                if (this.lengths.length == this.selected.length) {
                    for (int i = 0; i < this.lengths.length; i++) {
                        if (this.selected[i]) {
                            // A sum too large for a long wraps around, as Java long addition does.
                            total += this.lengths[i];
                        }
                    }
                    String prefix = CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x69d));
                    AppLog.debug(tag, prefix + total);
                    AppLog.fine(tag, detail);
                } else {
                    short warningSeed = (short) (SeedGenerator.seedInt() ^ 0xffff9fe1);
                    int[] warningChars = new int["".length()];
                    CodePointCursor warningCursor = new CodePointCursor("");
                    int warningLength = 0;
                    while (warningCursor.hasNext()) {
                        int codePoint = warningCursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        warningChars[warningLength] = transform.fromValue(transform.toValue(codePoint) - (warningSeed ^ warningLength));
                        warningLength++;
                    }
                    // On the mismatch path the total stays 0, and this info entry is the only sign
                    // that the two arrays differed in length.
                    AppLog.info(tag, new String(warningChars, 0, warningLength));
                    AppLog.fine(tag, detail);
                }
                return Long.valueOf(total);
            }
            case 14: {
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffd4a5);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    tagChars[tagLength] = transform.fromValue((keyTable[tagLength % keyTable.length] ^ tagSeed + tagSeed + tagLength) + mapped);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x3f28), (short) (StateRegister.loadCachedHash() ^ 0x4f5e));
                AppLog.trace(tag, detail);
                // Case 14 is the same selected-only sum over sizes, with the same length guard.
                // Example: sizes [10, 20, 30] with selected [false, true, true] gives 50. Values
                // written by case 26 are included at once.
                long total = 0;
                if (this.sizes.length == this.selected.length) {
                    for (int i = 0; i < this.sizes.length; i++) {
                        if (this.selected[i]) {
                            total += this.sizes[i];
                        }
                    }
                    short prefixSeed = (short) (KeyStream.getCachedInt() ^ 0xfffff982);
                    short prefixStep = (short) (KeyStream.getCachedInt() ^ 0xffffa210);
                    int[] prefixChars = new int["".length()];
                    CodePointCursor prefixCursor = new CodePointCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        prefixChars[prefixLength] = transform.fromValue(transform.toValue(codePoint) - (prefixSeed + prefixLength) + prefixStep);
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    AppLog.debug(tag, prefix + total);
                    AppLog.fine(tag, detail);
                } else {
                    AppLog.info(tag, ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x1c8)));
                    AppLog.fine(tag, detail);
                }
                return Long.valueOf(total);
            }
            case 15: {
                // Case 15 returns a slot's offset. It has no null-type branch, so a null type
                // returns 0 rather than offsets[0], and an unknown type also returns 0.
                EventType type = (EventType) args[0];
                String tag = ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffd0c9));
                short detailSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff90d6);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(detailSeed + detailSeed + detailLength + transform.toValue(codePoint));
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                short prefixSeed = (short) (KeyStream.getCachedInt() ^ 0xffffb533);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefixChars[prefixLength] = transform.fromValue(prefixSeed + prefixLength + transform.toValue(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                AppLog.debug(tag, prefix + type);
                long amount = 0;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            amount = this.offsets[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // The second debug entry reuses the prefix built for the type, now followed by the
                // offset found.
                AppLog.debug(tag, prefix + amount);
                AppLog.fine(tag, detail);
                return Long.valueOf(amount);
            }
            case 16: {
                // Case 16 reads one slot's ready flag. It gives false when the type is absent, and
                // index 0 when the type is null.
                EventType type = (EventType) args[0];
                String tag = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x77d9));
                short detailSeed = (short) (StateRegister.loadCachedHash() ^ 0x6d88);
                short detailStep = (short) (StateRegister.loadCachedHash() ^ 0x2100);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(detailSeed + detailLength + transform.toValue(codePoint) - detailStep);
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                boolean flag = false;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            // This is the flag that case 28 writes and case 27 clears when it
                            // removes the slot's key.
                            flag = this.ready[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    flag = this.ready[0];
                }
                String prefix = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffc2f0), (short) (SeedGenerator.seedInt() ^ 0xffffc244));
                AppLog.debug(tag, prefix + flag);
                AppLog.fine(tag, detail);
                return Boolean.valueOf(flag);
            }
            case 17: {
                // Case 17 reads one slot's selected flag, the same flag that decides whether the
                // slot counts in cases 13 and 14.
                EventType type = (EventType) args[0];
                short tagSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb551);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa4e2);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue(transform.toValue(codePoint) - (tagLength * tagStep ^ tagSeed));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffff3b5), (short) (KeyStream.getCachedInt() ^ 0xffffb652));
                AppLog.trace(tag, detail);
                short prefixSeed = (short) (KeyStream.getCachedInt() ^ 0xfffff8bb);
                short prefixStep = (short) (KeyStream.getCachedInt() ^ 0xffff9a22);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    prefixChars[prefixLength] = transform.fromValue(mapped - (keyTable[prefixLength % keyTable.length] ^ prefixLength * prefixStep + prefixSeed));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                AppLog.debug(tag, prefix + type);
                boolean flag = false;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            flag = this.selected[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    flag = this.selected[0];
                }
                String suffix = BitStringUtils.decode("", (short) (RandomSeeds.randomInt() ^ 0x29c));
                AppLog.debug(tag, suffix + flag);
                AppLog.fine(tag, detail);
                return Boolean.valueOf(flag);
            }
            case 18: {
                // Case 18 reads one slot's checked flag, with false for an unknown type and index
                // 0 for a null type.
                EventType type = (EventType) args[0];
                String prefix = ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x5748));
                String message = prefix + type;
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x7721);
                short tagStep = (short) (RandomSeeds.randomInt() ^ 0x5b74);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue(tagSeed + tagLength + transform.toValue(codePoint) + tagStep);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                AppLog.trace(tag, message);
                boolean flag = false;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            flag = this.checked[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    flag = this.checked[0];
                }
                String suffix = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x548));
                AppLog.fine(tag, suffix + flag);
                return Boolean.valueOf(flag);
            }
            case 19: {
                // Case 19 reads a pin flag from the caller-supplied pinned array, so a value the
                // caller wrote into that array directly is also seen here.
                EventType type = (EventType) args[0];
                short prefixSeed = (short) (RandomSeeds.randomInt() ^ 0x4bd6);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    prefixChars[prefixLength] = transform.fromValue(mapped - (keyTable[prefixLength % keyTable.length] ^ prefixSeed + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                String message = prefix + type;
                short tagSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd45a);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    tagChars[tagLength] = transform.fromValue((keyTable[tagLength % keyTable.length] ^ tagSeed + tagSeed + tagLength) + mapped);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                AppLog.trace(tag, message);
                boolean flag = false;
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            // pinned is indexed with the position found in keys, so this read
                            // stays in range only if pinned is at least as long as that position.
                            flag = this.pinned[index];
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    flag = this.pinned[0];
                }
                short suffixSeed = (short) (StateRegister.loadCachedHash() ^ 0x296b);
                short suffixStep = (short) (StateRegister.loadCachedHash() ^ 0x6a85);
                int[] suffixChars = new int["".length()];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    suffixChars[suffixLength] = transform.fromValue(transform.toValue(codePoint) - (suffixSeed + suffixLength) - suffixStep);
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                AppLog.fine(tag, suffix + flag);
                return Boolean.valueOf(flag);
            }
            case 20: {
                String tag = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x4591));
                short detailSeed = (short) (StateRegister.loadCachedHash() ^ 0x3144);
                short detailStep = (short) (StateRegister.loadCachedHash() ^ 0x5187);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(transform.toValue(codePoint) - (detailSeed + detailLength) + detailStep);
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                boolean found = false;
                // Case 20 reports whether any slot still holds a key other than EventType.NONE.
                // Once case 27 has replaced every key with NONE it returns false, and an empty
                // keys array also gives false. equals is called on the stored entry, so each entry
                // of keys must be non-null.
                for (int i = 0; i < this.keys.length; i++) {
                    if (!this.keys[i].equals(EventType.NONE)) {
                        found = true;
                        break;
                    }
                }
                String prefix = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x79d9));
                AppLog.debug(tag, prefix + found);
                AppLog.fine(tag, detail);
                return Boolean.valueOf(found);
            }
            case 21: {
                // Case 21 sets a slot's checked flag. args[0] must be a Boolean and args[1] the
                // EventType; a null args[0] throws while unboxing, before anything is written.
                boolean value = ((Boolean) args[0]).booleanValue();
                EventType type = (EventType) args[1];
                short prefixSeed = (short) (RandomSeeds.randomInt() ^ 0x1df2);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefixChars[prefixLength] = transform.fromValue(prefixSeed + prefixSeed + prefixLength + transform.toValue(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(value);
                short separatorSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff9291);
                int[] separatorChars = new int["".length()];
                CodePointCursor separatorCursor = new CodePointCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    separatorChars[separatorLength] = transform.fromValue(separatorSeed + separatorLength + transform.toValue(codePoint));
                    separatorLength++;
                }
                String message = builder.append(new String(separatorChars, 0, separatorLength)).append(type).toString();
                String tag = CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff898c));
                AppLog.trace(tag, message);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            // A type not present in keys leaves every flag unchanged, and the call
                            // still returns null, so the caller gets no sign that nothing was set.
                            this.checked[index] = value;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.checked[0] = value;
                }
                AppLog.fine(tag, CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x6eae), (short) (RandomSeeds.randomInt() ^ 0x53fb)));
                return null;
            }
            case 22: {
                // Case 22 replaces the parent link. args[0] may be null, which clears the link
                // that case 3 returns.
                TransferTask transferTask = (TransferTask) args[0];
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x500b);
                short tagStep = (short) (RandomSeeds.randomInt() ^ 0x41da);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue((tagLength * tagStep ^ tagSeed) + transform.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short detailSeed = (short) (SplitMixRandom.nextInt() ^ 0xc8f);
                short detailStep = (short) (SplitMixRandom.nextInt() ^ 0x3265);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(transform.toValue(codePoint) - (detailLength * detailStep ^ detailSeed));
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                // Only the reference is stored; the other task's state is not touched.
                this.parent = transferTask;
                AppLog.fine(tag, detail);
                return null;
            }
            case 23: {
                // Case 23 sets a slot's state. Its arguments come type first, then state, the
                // reverse of the other setters. A null state is stored as given, after which case
                // 4 returns null for that slot instead of DEFAULT.
                EventType type = (EventType) args[0];
                SlotState slotState = (SlotState) args[1];
                short tagSeed = (short) (KeyStream.getCachedInt() ^ 0xffffd0d2);
                short tagStep = (short) (KeyStream.getCachedInt() ^ 0xfffffc9b);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int mapped = transform.toValue(codePoint);
                    short[] keyTable = KeyTable.seedKeys;
                    tagChars[tagLength] = transform.fromValue((keyTable[tagLength % keyTable.length] ^ tagSeed + tagSeed + tagLength * tagStep) + mapped);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String detail = CryptoUtil.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x1159), (short) (StateRegister.loadCachedHash() ^ 0x5ada));
                AppLog.trace(tag, detail);
                short prefixSeed = (short) (StateRegister.loadCachedHash() ^ 0x3b48);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefixChars[prefixLength] = transform.fromValue(transform.toValue(codePoint) - (prefixSeed + prefixSeed + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                AppLog.debug(tag, prefix + slotState);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            // Replaces only the first slot whose key equals the type; any later
                            // duplicate keeps its old state.
                            this.states[index] = slotState;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.states[0] = slotState;
                }
                AppLog.fine(tag, detail);
                return null;
            }
            case 24: {
                // Case 24 sets a pin flag. Because pinned is the caller's own array, the write is
                // visible wherever that array is also held.
                boolean value = ((Boolean) args[0]).booleanValue();
                EventType type = (EventType) args[1];
                short prefixSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff8cfc);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefixChars[prefixLength] = transform.fromValue((prefixSeed ^ prefixLength) + transform.toValue(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(value);
                short separatorSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffec77);
                short separatorStep = (short) (PcgRandom.getSeedInt() ^ 0xffffc147);
                int[] separatorChars = new int["".length()];
                CodePointCursor separatorCursor = new CodePointCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    separatorChars[separatorLength] = transform.fromValue(separatorSeed + separatorLength + transform.toValue(codePoint) + separatorStep);
                    separatorLength++;
                }
                String message = builder.append(new String(separatorChars, 0, separatorLength)).append(type).toString();
                String tag = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffb827));
                AppLog.trace(tag, message);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            this.pinned[index] = value;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.pinned[0] = value;
                }
                AppLog.fine(tag, CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff8723)));
                return null;
            }
            case 25: {
                // Case 25 sets a slot's label. The String cast accepts null, so a null label can
                // be stored, and case 5 then returns that null.
                String label = (String) args[0];
                EventType type = (EventType) args[1];
                String prefix = CodecUtils.decryptText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd090));
                // The message joins the label and the type for the trace entry only; the label
                // stored below is args[0] unchanged.
                String message = prefix + label + BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffa284), (short) (SeedGenerator.seedInt() ^ 0xffff934e)) + type;
                String tag = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x1209));
                AppLog.trace(tag, message);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            this.labels[index] = label;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.labels[0] = label;
                }
                AppLog.fine(tag, BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x19dc), (short) (StateRegister.loadCachedHash() ^ 0x1fce)));
                return null;
            }
            case 26: {
                // Case 26 writes a new size into the sizes array shared with the constructor's
                // caller. It leaves totalBytes alone, so that total does not follow size changes;
                // case 14 recomputes from sizes at each call.
                long longValue = ((Long) args[0]).longValue();
                EventType type = (EventType) args[1];
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x3404);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    tagChars[tagLength] = transform.fromValue(transform.toValue(codePoint) - (tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short detailSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x2a7);
                int[] detailChars = new int["".length()];
                CodePointCursor detailCursor = new CodePointCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    detailChars[detailLength] = transform.fromValue(detailSeed + detailSeed + detailLength + transform.toValue(codePoint));
                    detailLength++;
                }
                String detail = new String(detailChars, 0, detailLength);
                AppLog.trace(tag, detail);
                short prefixSeed = (short) (SplitMixRandom.nextInt() ^ 0x2737);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefixChars[prefixLength] = transform.fromValue(prefixSeed + prefixLength + transform.toValue(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                AppLog.debug(tag, prefix + type);
                String valuePrefix = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x287a));
                AppLog.debug(tag, valuePrefix + longValue);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            // After this write, case 7 returns the new value for the type, and
                            // case 14 includes it if the slot is selected.
                            this.sizes[index] = longValue;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.sizes[0] = longValue;
                }
                AppLog.fine(tag, detail);
                return null;
            }
            case 27: {
                // Case 27 removes a slot's key by overwriting it with EventType.NONE and clearing
                // the slot's ready flag, leaving the array lengths and the other per-slot values
                // in place. Afterwards type lookups no longer find that slot and getters fall back
                // to their defaults. Its selected flag, sizes and lengths still count in the
                // totals of cases 13 and 14.
                EventType type = (EventType) args[0];
                String tag = CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffff9fd0), (short) (KeyStream.getCachedInt() ^ 0xffffd884));
                String detail = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc73b), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcf6f));
                AppLog.trace(tag, detail);
                for (int i = 0; i < this.keys.length; i++) {
                    // The comparison runs as keys[i].equals(type), the reverse of the lookups
                    // above. There is no null-type shortcut here, and only the first matching
                    // entry is removed.
                    if (this.keys[i].equals(type)) {
                        this.keys[i] = EventType.NONE;
                        this.ready[i] = false;
                        break;
                    }
                }
                AppLog.fine(tag, detail);
                return null;
            }
            case 28: {
                // Case 28 sets one ready flag, which cases 1 and 16 read back and which case 27
                // resets to false.
                boolean value = ((Boolean) args[0]).booleanValue();
                EventType type = (EventType) args[1];
                String tag = StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x1145), (short) (StateRegister.loadCachedHash() ^ 0x47d7));
                String detail = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x32fa), (short) (MersenneTwister.nextSeedInt() ^ 0x3a7d));
                AppLog.trace(tag, detail);
                String prefix = CryptoUtil.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x2730), (short) (StateRegister.loadCachedHash() ^ 0x5495));
                AppLog.debug(tag, prefix + value);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            this.ready[index] = value;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.ready[0] = value;
                }
                AppLog.fine(tag, detail);
                return null;
            }
            case 29: {
                // Case 29 sets a selected flag and so changes which slots cases 13 and 14 add up.
                // Example: with lengths [500, 1200], selecting the slot at index 1 raises the case
                // 13 total by 1200.
                boolean value = ((Boolean) args[0]).booleanValue();
                EventType type = (EventType) args[1];
                String tag = BitStringUtils.decode("", (short) (StateRegister.loadCachedHash() ^ 0x5c72));
                String detail = ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x7ae4));
                AppLog.trace(tag, detail);
                String prefix = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x39), (short) (MersenneTwister.nextSeedInt() ^ 0x6ec0));
                AppLog.debug(tag, prefix + value);
                short typeSeed = (short) (RandomSeeds.randomInt() ^ 0x774f);
                int[] typeChars = new int["".length()];
                CodePointCursor typeCursor = new CodePointCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    typeChars[typeLength] = transform.fromValue(transform.toValue(codePoint) - (typeSeed ^ typeLength));
                    typeLength++;
                }
                String typePrefix = new String(typeChars, 0, typeLength);
                AppLog.debug(tag, typePrefix + type);
                if (type != null) {
                    int index = 0;
                    while (true) {
                        if (index >= this.keys.length) {
                            break;
                        } else if (type.equals(this.keys[index])) {
                            this.selected[index] = value;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    this.selected[0] = value;
                }
                AppLog.fine(tag, detail);
                return null;
            }
            // Any other remainder lands here and returns null without logging, including 31 to 34,
            // which only accessField answers.
            default:
                return null;
        }
    }

    /**
     * Public entry point. It passes the code and arguments unchanged to the private dispatchImpl
     * and returns that result: null for setters and unmatched codes, a boxed value or a reference
     * otherwise.
     */
    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }
}
