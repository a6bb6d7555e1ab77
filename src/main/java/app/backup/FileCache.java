/*
 * Keeps an ordered list of TransferTask entries and a map from EventType to a chosen list
 * position, and answers numbered commands against them. invoke and dispatch both send a command to
 * dispatchCore, which reduces it modulo a runtime value and runs its own cases. Codes it has no
 * case for go to dispatchPrimary, which passes what it lacks to dispatchLegacy, where unmatched
 * codes give null. Most handlers take a list position and forward another command to the
 * TransferTask stored there. Only the two insert handlers lock the entries list; the others read
 * and write the shared fields without a lock.
 */
package app.backup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is public, so outside code can replace entries, indexByKey, state or enabled
 * directly. Each handler works on whatever those fields hold at the moment it runs and keeps no
 * copy of them between calls.
 */
public class FileCache {

    /**
     * Holds -1, the same value the constructor stores in indexByKey for each listed event type and
     * that the index lookup returns when no position is stored; those places write the literal
     * rather than this constant.
     */
    public static final int NONE = -1;

    /**
     * Assigned exactly once, in the static initializer below, during class initialization and so
     * before any instance exists; it is built character by character from KeyTable values and a
     * seed-derived base.
     */
    public static final String TAG_A;
    /**
     * Assigned once in the static initializer after TAG_A, using a second seed source and a
     * different combining formula.
     */
    public static final String TAG_B;

    /**
     * Final, so it is fixed for the object's life. The constructor assigns it before its first
     * invoke call, so a handler that reads it during construction sees the argument and not the
     * default false.
     */
    public final boolean persistent;
    /**
     * Mode in effect for this cache. The add handler compares it with ExportItem.MERGING to choose
     * between merging and plain insertion, and the size handler doubles a size when
     * TypeRegistry.defaultTypes contains it.
     */
    public ExportItem mode;

    /**
     * Order defines every position the handlers accept. Removing an entry shifts all later
     * positions down by one and sorting reorders them, so positions stored in indexByKey may
     * afterwards name a different task.
     */
    public ArrayList<TransferTask> entries = new ArrayList<>();
    /**
     * Maps an event type to a chosen position in entries, with -1 meaning none. The update handler
     * checks containsKey first, so only keys seeded by the constructor can change later; a lookup
     * of an absent key yields -1.
     */
    public HashMap<EventType, Integer> indexByKey = new HashMap<>();
    /**
     * Starts as AppConfig.DEFAULT. One handler overwrites it with a caller's AppConfig and another
     * returns it unchanged.
     */
    public AppConfig state = AppConfig.DEFAULT;
    /**
     * Defaults to false. One handler sets it from a boolean argument and another returns it;
     * nothing else in this class reads it.
     */
    public boolean enabled;

    static {
        // Seed for the first tag: a value from RandomSeeds XORed with a constant expression, then
        // cast to short. The cast keeps only the low 16 bits, so 0x12345 would become 0x2345.
        short base = (short) (RandomSeeds.randomInt() ^ ((0x6280c2b8 | 0x49e191d1) & (~1652605624 | ~1239519697) ^ 0x2b616acc));
        // Sized by the source string's char count, which bounds the number of code points the
        // reader can yield, so every write into codes stays in range. count records how many slots
        // are actually filled.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        // count serves both as the write index into codes and as the position term mixed into each
        // character's offset.
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            // Each code point picks its own CharMapper, which converts it to an index and back, so
            // the arithmetic below works on mapper indices rather than raw code points.
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.values;
            // Key values are taken cyclically: with a table of length 4, position 5 uses table[1].
            // An empty table would make count % 0 throw ArithmeticException.
            short mask = table[count % table.length];
            // The shift grows by one per character, so equal characters at different positions get
            // different offsets.
            int shift = base + count;
            // (mask | shift) & (~mask | ~shift) equals mask ^ shift. With mask 5 and shift 3 it
            // gives 7 & ~1 = 6, the same as 5 ^ 3. That value is subtracted from the index before
            // it is mapped back to a code point.
            codes[count] = mapper.fromIndex(value - ((mask | shift) & (~mask | ~shift)));
            // adds one to count using carry propagation
            int carry = 1;
            // With count 3 the loop gives sum 2 and carry 2, then sum 0 and carry 4, then sum 4
            // and carry 0, so count ends at 4.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // Only the first count slots are used, so the string holds exactly one character per code
        // point read.
        TAG_A = new String(codes, 0, count);
        // Constant mask that is combined below with a value from MersenneTwister.nextSeedInt. The
        // form (seedMask | x) & (~seedMask | ~x) used there equals seedMask ^ x.
        int seedMask = ~1540402338 & 0x47c7979c | ~1204262812 & 0x5bd0aca2;
        // The cast to short keeps the low 16 bits of the mixed seed, as it does for the first tag.
        short base2 = (short) (MersenneTwister.nextSeedInt() ^ (seedMask | 0x1c1719b5) & (~seedMask | ~471275957));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        // Same reading loop as for TAG_A, but each character's offset is computed by the add and
        // XOR steps below instead of a single subtraction.
        while (reader2.hasMore()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.values;
            short mask = table[count2 % table.length];
            int doubled = base2;
            int carry = base2;
            // Adds base2 to itself by carry propagation, so doubled ends as twice base2. With
            // base2 3 the loop gives sum 0 and carry 6, then sum 6 and carry 0, giving 6.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (a & b) + (a | b) equals a + b. With doubled 6 and count2 1 it is 0 + 7 = 7, so
            // offset is the doubled seed plus the position.
            int offset = (doubled & count2) + (doubled | count2);
            // ~offset & mask | ~mask & offset is offset ^ mask. With offset 7 and mask 5 it gives
            // 2.
            int mixed = ~offset & mask | ~mask & offset;
            // The same and-plus-or form adds mixed to the mapper index. With mixed 2 and value 5
            // it is 0 + 7 = 7, which the mapper turns back into a code point.
            codes2[count2] = mapper.fromIndex((mixed & value) + (mixed | value));
            int step = 1;
            // Increments count2 by one with the same carry loop used for the first tag.
            while (step != 0) {
                int sum = count2 ^ step;
                step = (count2 & step) << 1;
                count2 = sum;
            }
        }
        // Built from the filled slots only; after this both static tags are fixed for the life of
        // the class.
        TAG_B = new String(codes2, 0, count2);
    }

    /**
     * eventList must be non-null, because the for-each loop below dereferences it. mode and
     * persistent are stored before the startup command runs, so handlers called from here already
     * see both.
     */
    public FileCache(ExportItem mode, List<EventType> eventList, boolean persistent) {
        // The log tag and label are obtained from helper calls keyed by seed values and are reused
        // for the entry and exit log lines.
        String tag = PcgRandom.decryptString("",
                (short) (SplitMixRandom.nextInt() ^ 0xffffc3b6), (short) (SplitMixRandom.nextInt() ^ 0xffffd3d2));
        String method = CryptoUtil.decryptString("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x6538));
        // Entry is logged here and exit at the end of the constructor with the same tag and label,
        // the exit call coming after the startup command finishes; most handlers follow the same
        // pattern.
        AppLog.trace(tag, method);
        StringBuilder builder = new StringBuilder(CryptoUtil2.decryptString("",
                (short) (SeedGenerator.seedInt() ^ 0x6280), (short) (SeedGenerator.seedInt() ^ 0x3261))).append(mode);
        // The short key shifts each mapper index down by key plus the character's position, so
        // equal characters at different positions map differently.
        short key = (short) (SplitMixRandom.nextInt() ^ 0xfffffb2c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count));
            count++;
        }
        // Writes one debug line made of a built prefix, mode, a built fragment and persistent, in
        // that order.
        AppLog.debug(tag, builder.append(new String(codes, 0, count)).append(persistent).toString());
        // Set before the event map and the startup command, so any handler reading mode during
        // construction sees this value.
        this.mode = mode;

        // Seeds the map with -1 for each listed type. A type listed twice keeps a single key, and
        // types not listed get no key here, which limits which keys the position update handler
        // can change later.
        for (EventType type : eventList) {
            indexByKey.put(type, -1);
        }

        this.persistent = persistent;
        // Runs a startup command with the persistence flag through the same router used by outside
        // callers. It must follow the assignment above, because reading the final field earlier
        // would yield false.
        invoke(265525, persistent);
        AppLog.fine(tag, method);
    }

    /**
     * Last routing stage: handles cases 20 through 39 and returns null for anything else. Cases
     * that end in break return result, so a case that never sets it, such as those forwarding a
     * flag or name to an entry, returns null.
     */
    private Object dispatchLegacy(int command, Object... input) {
        Object result = null;
        // The reduction repeats the expression used by the earlier stages. For a negative command,
        // Java's % keeps the sign of the dividend, so the code is zero or negative and reaches
        // default.
        switch (command % (0x5404debf ^ TypeRegistry.seedInt())) {
            case 20: {
                String tag = KeyRegistry.decrypt("", (short) (RandomSeeds.randomInt() ^ 0x7a0));
                short key = (short) (SplitMixRandom.nextInt() ^ 0xffffcffb);
                short key2 = (short) (SplitMixRandom.nextInt() ^ 0xffffcc17);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) - key2);
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                // Sums a Long reported by each entry for one command. An empty list gives 0, and
                // the total is logged before it is returned as a boxed long.
                long total = 0L;
                for (int i = 0; i < entries.size(); i++) {
                    // Each entry's answer is unboxed, so every entry must return a Long for this
                    // command; a null answer would raise NullPointerException.
                    total += (Long) entries.get(i).dispatch(357601);
                }
                String prefix = CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0x59bf));
                AppLog.debug(tag, new StringBuilder(prefix).append(total).toString());
                AppLog.fine(tag, method);
                result = total;
                break;
            }
            case 21: {
                String tag = CryptoUtil2.decryptString("",
                        (short) (SplitMixRandom.nextInt() ^ 0xffff914f), (short) (SplitMixRandom.nextInt() ^ 0xfffff2a1));
                short key = (short) (SkippingRandom.streamSeed() ^ 0xffffd6f6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count));
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                // Same summing loop as the case above, but each entry receives a different
                // command, so the two totals are computed from different entry answers.
                long total = 0L;
                for (int i = 0; i < entries.size(); i++) {
                    total += (Long) entries.get(i).dispatch(54194);
                }
                String prefix = StringDecoder.decryptValue("", (short) (SplitMixRandom.nextInt() ^ 0xffffed63));
                AppLog.debug(tag, new StringBuilder(prefix).append(total).toString());
                AppLog.fine(tag, method);
                result = total;
                break;
            }
            case 22: {
                // Arguments arrive by position: input[0] is the list index and input[1] the event
                // type. A wrong type in either slot fails with ClassCastException at these casts.
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4e4a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0xbc0);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The offset here is three times key2 plus the position, so at position 2 with
                    // key2 10 the index drops by 32.
                    codes2[count2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 + key2 + key2 + count2));
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                String prefix = CipherText.decryptPair("",
                        (short) (SkippingRandom.streamSeed() ^ 0xffff9462), (short) (SkippingRandom.streamSeed() ^ 0xffff8185));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                // Asks the entry at position for a Long for the given type. position must lie in
                // 0..size-1, or ArrayList.get throws IndexOutOfBoundsException.
                result = ((Long) entries.get(position).dispatch(124629, type)).longValue();
                break;
            }
            case 23: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = PcgRandom.decryptPair("", (short) (SplitMixRandom.nextInt() ^ 0xfffff031),
                        (short) (SplitMixRandom.nextInt() ^ 0xffffcf29));
                String method = TextDecoder.decryptPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffee52), (short) (KeyStream.getCachedInt() ^ 0xffffd25a));
                AppLog.trace(tag, method);
                String prefix = CryptoUtil2.decryptText("",
                        (short) (SplitMixRandom.nextInt() ^ 0xffffcdc6), (short) (SplitMixRandom.nextInt() ^ 0xffffd9ac));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                // Returns the entry's Boolean answer for this type, unboxed to a primitive
                // boolean; no field of this cache changes.
                result = ((Boolean) entries.get(position).dispatch(140884, type)).booleanValue();
                break;
            }
            case 24: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (RandomSeeds.randomInt() ^ 0x480f);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x6879);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // Java binds * and + before ^, so this subtracts table[i] ^ (count * key2 +
                    // key). At count 2 with key2 3 and key 1, the XOR operand is 7.
                    codes[count] = mapper.fromIndex(value - (table[count % table.length] ^ count * key2 + key));
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = PcgRandom.decryptShort("",
                        (short) (SeedGenerator.seedInt() ^ 0x3120));
                AppLog.trace(tag, method);
                short key3 = (short) (RandomSeeds.randomInt() ^ 0x2cb7);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (key3 ^ count2) is added rather than subtracted, so the offset varies with
                    // the low bits of the position: positions 0 and 1 differ only in bit 0 of
                    // key3.
                    codes2[count2] = mapper.fromIndex((key3 ^ count2) + mapper.toIndex(codePoint));
                    count2++;
                }
                String prefix = new String(codes2, 0, count2);
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                // Another per-entry Boolean query for the same position and type, sent with a
                // different command than the case before.
                result = ((Boolean) entries.get(position).dispatch(357605, type)).booleanValue();
                break;
            }
            case 25: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3c24);
                short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x3313);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) + key2);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // Logs and returns the enabled flag as stored by the setter handler; nothing else
                // is read.
                String message = new StringBuilder(prefix).append(enabled).toString();
                AppLog.debug(CryptoUtil2.decryptValue("", (short) (SplitMixRandom.nextInt() ^ 0xffffbc59)), message);
                result = enabled;
                break;
            }
            case 26: {
                EventType type = (EventType) input[0];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffcead);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // This subtracts tableValue ^ (key + count), because + binds before ^. At
                    // count 2 with key 10, the operand is the table value XOR 12.
                    codes[count] = mapper.fromIndex(value - (table[count % table.length] ^ key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = new StringBuilder(prefix).append(type).toString();
                String tag = KeyRegistry.decrypt("", (short) (SeedGenerator.seedInt() ^ 0xb2d));
                AppLog.trace(tag, message);
                // A null type is looked up as EventType.ALL, so callers can pass null to mean
                // every type. A type the constructor did not seed has no key and falls to the -1
                // branch.
                EventType lookup = type == null ? EventType.ALL : type;
                Integer stored = indexByKey.get(lookup);
                int position;
                if (stored != null) {
                    position = stored;
                } else {
                    position = -1;
                }
                short key2 = (short) (RandomSeeds.randomInt() ^ 0xd5a);
                short key3 = (short) (RandomSeeds.randomInt() ^ 0x5370);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 + count2) - key3);
                    count2++;
                }
                String suffix = new String(codes2, 0, count2);
                AppLog.fine(tag, new StringBuilder(suffix).append(position).toString());
                // Returns the stored position or -1. This only reads the map, so the value can be
                // out of date if entries were removed or sorted after it was stored.
                result = position;
                break;
            }
            case 27: {
                int position = (Integer) input[0];
                String tag = CryptoUtil.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffa635));
                String method = CryptoUtil2.decryptString("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffb8dd), (short) (KeyStream.getCachedInt() ^ 0xffffed10));
                AppLog.trace(tag, method);
                // Resolves the position through dispatchCore to a TransferTask or null and reports
                // only whether one was found; the task itself is discarded.
                TransferTask target = (TransferTask) dispatchCore(108408, position);
                AppLog.fine(tag, method);
                result = target != null;
                break;
            }
            case 28: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                AppLog.debug(CryptoUtil.decryptText("", (short) (SkippingRandom.streamSeed() ^ 0xffffd53d)),
                        StringDecoder.decryptValue("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x12eb)));
                // Forwards the Boolean query without a range check, so position must be a valid
                // list index.
                result = ((Boolean) entries.get(position).dispatch(373860, type)).booleanValue();
                break;
            }
            case 29: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = TextDecoder.decryptValue("", (short) (MersenneTwister.nextSeedInt() ^ 0x2622));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x7fca);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The offset here is three times key plus the position; the resulting text is
                    // logged once at debug level with no entry or exit pair.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                    count++;
                }
                AppLog.debug(tag, new String(codes, 0, count));
                // A negative position short-circuits to false before touching the list, so -1 from
                // the index lookup is accepted. A position at or beyond size still reaches
                // ArrayList.get.
                result = position > -1 ? ((Boolean) entries.get(position).dispatch(335935, type)).booleanValue() : false;
                break;
            }
            case 30: {
                EventType type = (EventType) input[0];
                String prefix = CipherText.decryptPair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x5254), (short) (MersenneTwister.nextSeedInt() ^ 0x5fab));
                String message = new StringBuilder(prefix).append(type).toString();
                String tag = PcgRandom.decryptPair("", (short) (MersenneTwister.nextSeedInt() ^ 0x6e9c),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x7ffb));
                AppLog.trace(tag, message);
                // ALL is turned into null before the entries are asked, so every entry receives
                // null rather than ALL to mean all types.
                if (EventType.ALL.equals(type)) {
                    type = null;
                }
                int size = entries.size();
                boolean matches = false;
                int position = 0;
                // first entry whose state for this type is READY, or -1
                while (true) {
                    if (position >= size) {
                        position = -1;
                        break;
                    }
                    // An entry counts only when its answer equals SlotState.READY; the scan stops
                    // at the first such entry.
                    if ((SlotState) entries.get(position).dispatch(102946, type) == SlotState.READY) {
                        break;
                    }
                    position++;
                }
                // matches is true only when the first READY position equals the Integer from
                // invoke(32534, type). Example: entries 0 and 1 not ready and entry 2 ready, with
                // 2 returned, gives true. When no entry is ready the position is -1, which matches
                // only a returned -1.
                if (position == ((Integer) invoke(32534, type)).intValue()) {
                    matches = true;
                }
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5829);
                short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x1efd);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // count * key2 ^ key groups as (count * key2) ^ key; at count 0 the offset is
                    // key itself.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * key2 ^ key));
                    count++;
                }
                String suffix = new String(codes, 0, count);
                AppLog.fine(tag, new StringBuilder(suffix).append(matches).toString());
                result = matches;
                break;
            }
            case 31: {
                int position = (Integer) input[0];
                String tag = CryptoUtil2.decryptText("", (short) (MersenneTwister.nextSeedInt() ^ 0x29e6),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x79bb));
                String method = StringDecoder.decryptPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffd752), (short) (KeyStream.getCachedInt() ^ 0xffffe0f2));
                AppLog.trace(tag, method);
                // First asks invoke(444303, position), through the full router, whether to act.
                // Only then is the entry sent a command with new Object[]{null}, which is the
                // varargs array itself, so the entry receives one null argument rather than a null
                // array.
                if ((Boolean) invoke(444303, position)) {
                    entries.get(position).dispatch(102964, new Object[]{null});
                }
                AppLog.fine(tag, method);
                break;
            }
            case 32: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (TypeRegistry.seedInt() ^ 0xffffbdde);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Offset is twice key plus the position, subtracted from each index.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x39aa);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex((key2 ^ count2) + mapper.toIndex(codePoint));
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                String prefix = KeyRegistry.decryptPair("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xb1e), (short) (SeedGenerator2.nextRandomInt() ^ 0x67ec));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                int size = entries.size();
                boolean removed = false;
                // Only an index at or beyond size is rejected, with two info lines giving the
                // index and the current size. A negative index is not caught here, so
                // ArrayList.get or remove would throw.
                if (size <= position) {
                    AppLog.info(tag, new StringBuilder(prefix).append(position).toString());
                    String sizePrefix = CryptoUtil2.decryptValue("",
                            (short) (SplitMixRandom.nextInt() ^ 0xffffdac1));
                    AppLog.info(tag, new StringBuilder(sizePrefix).append(entries.size()).toString());
                    AppLog.fine(tag, method);
                } else {
                    // A null type removes the whole entry. Otherwise the entry is told to drop
                    // that type and is removed only if it then answers false to the follow-up
                    // query, so an entry answering true stays in place.
                    if (type == null) {
                        // Removing shifts every later entry down one position, which can leave
                        // indexByKey values pointing at a different task.
                        entries.remove(position);
                        removed = true;
                    } else {
                        entries.get(position).dispatch(32535, type);
                        if (!(Boolean) entries.get(position).dispatch(254666)) {
                            entries.remove(position);
                            removed = true;
                        }
                    }
                    AppLog.fine(tag, method);
                }
                // true only when an entry was removed; a rejected index or a kept entry returns
                // false.
                result = removed;
                break;
            }
            case 33: {
                int position = (Integer) input[0];
                String tag = CipherText.decryptValue("", (short) (TypeRegistry.seedInt() ^ 0xffff80db));
                short key = (short) (SplitMixRandom.nextInt() ^ 0xffffe60f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // The table value is XORed with twice key plus the position, then added to the
                    // index rather than subtracted.
                    codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count) + value);
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                // The replacement comes from resolving the same position through dispatchCore;
                // nothing changes when that gives null.
                TransferTask replacement = (TransferTask) dispatchCore(108408, position);
                if (replacement != null) {
                    TransferTask current = entries.get(position);
                    // Order matters: the current entry is sent its command first, then the
                    // replacement receives the current entry as an argument, and only after both
                    // calls is the list slot overwritten with the replacement.
                    current.dispatch(346774, new Object[]{null});
                    replacement.dispatch(433462, current);
                    entries.set(position, replacement);
                }
                AppLog.fine(tag, method);
                break;
            }
            case 34: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                boolean flag = (Boolean) input[2];
                String prefix = PcgRandom.decryptString("",
                        (short) (TypeRegistry.seedInt() ^ 0xffffdaa0), (short) (TypeRegistry.seedInt() ^ 0xffffff28));
                String message = new StringBuilder(prefix).append(flag).toString();
                AppLog.debug(CryptoUtil.decryptString("", (short) (TypeRegistry.seedInt() ^ 0xffff8b33)), message);
                // ALL is passed to the entry as null, as in the other flag setters, so entries see
                // only a specific type or null.
                EventType target = EventType.ALL.equals(type) ? null : type;
                entries.get(position).dispatch(167979, flag, target);
                break;
            }
            case 35: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                // Takes three arguments: position, event type and the SlotState handed to the
                // entry unchanged. Unlike the flag setters, ALL is not turned into null here.
                SlotState slotState = (SlotState) input[2];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffcba1);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffd7b0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts key plus the position, then adds key2 back, so the net offset is
                    // key - key2 + position.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) + key2);
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = CryptoUtil.decryptText("",
                        (short) (SkippingRandom.streamSeed() ^ 0xffffa8da));
                AppLog.trace(tag, method);
                entries.get(position).dispatch(460553, type, slotState);
                AppLog.fine(tag, method);
                break;
            }
            case 36: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                boolean flag = (Boolean) input[2];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffff9748);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = new StringBuilder(prefix).append(flag).toString();
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x5cac);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(codePoint));
                    count2++;
                }
                AppLog.debug(new String(codes2, 0, count2), message);
                EventType target = EventType.ALL.equals(type) ? null : type;
                // Same shape as the earlier flag setter but a different entry command; ALL again
                // becomes null before the entry sees it.
                entries.get(position).dispatch(249252, flag, target);
                break;
            }
            case 37: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                // input[2] is a name string forwarded to the entry together with the type, ALL
                // again becoming null; the debug message joins position, type and name.
                String name = (String) input[2];
                short key = (short) (TypeRegistry.seedInt() ^ 0xffffa618);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                StringBuilder builder = new StringBuilder(prefix).append(position);
                short key2 = (short) (SplitMixRandom.nextInt() ^ 0xffffa805);
                short key3 = (short) (SplitMixRandom.nextInt() ^ 0xffffc89b);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(codePoint) - key3);
                    count2++;
                }
                String message = builder.append(new String(codes2, 0, count2)).append(type)
                        .append(PcgRandom.decryptPair("", (short) (SeedGenerator.seedInt() ^ 0x16f0),
                        (short) (SeedGenerator.seedInt() ^ 0x5648))).append(name).toString();
                short key4 = (short) (SeedGenerator.seedInt() ^ 0x3161);
                short key5 = (short) (SeedGenerator.seedInt() ^ 0x2de3);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // count3 * key5 ^ key4 groups as (count3 * key5) ^ key4, so the first
                    // character is shifted by key4 alone.
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (count3 * key5 ^ key4));
                    count3++;
                }
                AppLog.debug(new String(codes3, 0, count3), message);
                EventType target = EventType.ALL.equals(type) ? null : type;
                entries.get(position).dispatch(92131, name, target);
                break;
            }
            case 38: {
                // Twelve positional arguments describe one new task. input[9] is unboxed, so it
                // must be a non-null Boolean.
                long id = (Long) input[0];
                TransferRequest kind = (TransferRequest) input[1];
                EventType[] types = (EventType[]) input[2];
                long[] primaryValues = (long[]) input[3];
                long[] secondaryValues = (long[]) input[4];
                long[] extraValues = (long[]) input[5];
                File[][] files = (File[][]) input[6];
                String name = (String) input[7];
                boolean flag = (Boolean) input[8];
                ((Boolean) input[9]).booleanValue();
                String pathPrefix = (String) input[10];
                boolean[] flags = (boolean[]) input[11];
                String tag = CryptoUtil2.decryptText("", (short) (SkippingRandom.streamSeed() ^ 0xffffff2d),
                        (short) (SkippingRandom.streamSeed() ^ 0xffffd207));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x7256);
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x98d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // Same table-based offset as other cases: tableValue ^ (count * key2 + key),
                    // subtracted from the index.
                    codes[count] = mapper.fromIndex(value - (table[count % table.length] ^ count * key2 + key));
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                // A task is built only when both primaryValues and extraValues are non-null;
                // secondaryValues, files and the other arguments are passed on as given. Otherwise
                // an info line is logged and nothing is added.
                if (primaryValues != null && extraValues != null) {
                    TransferTask task = new TransferTask(id, kind, types, primaryValues, secondaryValues, extraValues,
                            files, name, flag, flags);
                    // In MERGING mode, a task whose files field, read through
                    // TransferTask.accessField, is non-null goes to dispatchCore together with
                    // pathPrefix. Every other task goes to dispatchCore alone, with no prefix.
                    if (mode == ExportItem.MERGING && (File[][]) TransferTask.accessField(395545, task) != null) {
                        dispatchCore(43393, task, pathPrefix);
                    } else {
                        dispatchCore(514760, task);
                    }
                    AppLog.fine(tag, method);
                    break;
                }
                AppLog.info(tag,
                        PcgRandom.decryptShort("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffc8f4)));
                AppLog.fine(tag, method);
                break;
            }
            case 39: {
                int position = (Integer) input[0];
                // amount is a long and is forwarded with the type to the entry at position after
                // two debug lines record the position and the amount.
                long amount = (Long) input[1];
                EventType type = (EventType) input[2];
                String tag = CryptoUtil.decryptValue("", (short) (SeedGenerator2.nextRandomInt() ^ 0x30bb));
                short key = (short) (SeedGenerator.seedInt() ^ 0x1de6);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x25d8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Adds key plus key2 plus the position to each index.
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) + key2);
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                String prefix = CryptoUtil2.decryptValue("",
                        (short) (SkippingRandom.streamSeed() ^ 0xffffe3a9));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                short key3 = (short) (SeedGenerator.seedInt() ^ 0x5126);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    codes2[count2] = mapper.fromIndex(value - (table[count2 % table.length] ^ key3 + count2));
                    count2++;
                }
                String amountPrefix = new String(codes2, 0, count2);
                AppLog.debug(tag, new StringBuilder(amountPrefix).append(amount).toString());
                AppLog.fine(tag, method);
                entries.get(position).dispatch(390122, amount, type);
                break;
            }
            default:
                // Unmatched codes return null directly; this is the end of the routing chain.
                return null;
        }
        return result;
    }

    /**
     * Middle routing stage: handles cases 1 through 19, mostly single reads of a field or of one
     * entry, and passes any other code to dispatchLegacy.
     */
    private Object dispatchPrimary(int command, Object... input) {
        // code keeps the sign of command, as Java's % does, and is passed on to dispatchLegacy
        // unchanged when no case matches here.
        int code = command % (0x5404debf ^ TypeRegistry.seedInt());
        Object result;
        switch (code) {
            case 1: {
                short key = (short) (RandomSeeds.randomInt() ^ 0x7c5a);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x3de3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // (count * key2 ^ key) is added to each index; at position 0 this is key
                    // alone.
                    codes[count] = mapper.fromIndex((count * key2 ^ key) + mapper.toIndex(codePoint));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = new StringBuilder(prefix).append(persistent).toString();
                short key3 = (short) (TypeRegistry.seedInt() ^ 0xffffba06);
                short key4 = (short) (TypeRegistry.seedInt() ^ 0xfffffc51);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The same grouping, subtracted instead of added, builds the tag for the debug
                    // line.
                    codes2[count2] = mapper.fromIndex(mapper.toIndex(codePoint) - (count2 * key4 ^ key3));
                    count2++;
                }
                AppLog.debug(new String(codes2, 0, count2), message);
                // Returns the final persistent flag, boxed.
                result = persistent;
                break;
            }
            case 2: {
                int position = (Integer) input[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0xc04);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0xc30);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // Offset is tableValue ^ (2 * key + count * key2), added to the index.
                    codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count * key2) + value);
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = StringDecoder.decryptPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffb504), (short) (KeyStream.getCachedInt() ^ 0xfffff536));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // Reads a Boolean from the entry with no type argument; position must be within
                // 0..size-1.
                result = ((Boolean) entries.get(position).dispatch(140869)).booleanValue();
                break;
            }
            case 3: {
                int position = (Integer) input[0];
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3369);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x5e9e);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex((key2 ^ count2) + mapper.toIndex(codePoint));
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                result = ((Boolean) entries.get(position).dispatch(384680)).booleanValue();
                break;
            }
            case 4: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = KeyRegistry.decryptPair("", (short) (TypeRegistry.seedInt() ^ 0xffff9b9d),
                        (short) (TypeRegistry.seedInt() ^ 0xffffc2f5));
                String method = CryptoUtil2.decryptValue("",
                        (short) (SkippingRandom.streamSeed() ^ 0xffffb874));
                AppLog.trace(tag, method);
                TransferTask target = (TransferTask) dispatchCore(108408, position);
                AppLog.fine(tag, method);
                // Uses the task resolved through dispatchCore for this position and asks it for a
                // Long for the type. A null task yields 0 instead of a query.
                result = target != null ? ((Long) target.dispatch(319669, type)).longValue() : 0L;
                break;
            }
            case 5: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x6189);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    codes[count] = mapper.fromIndex(value - (table[count % table.length] ^ key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x71a);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key2 + key2 + count2) + value);
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                TransferTask target = (TransferTask) dispatchCore(108408, position);
                AppLog.fine(tag, method);
                // Same resolution as the previous case, returning the task's File[] for the type,
                // or null when no task resolves.
                result = target != null ? (File[]) target.dispatch(406362, type) : null;
                break;
            }
            case 6: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = PcgRandom.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff9aa8),
                        (short) (KeyStream.getCachedInt() ^ 0xfffff4e4));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x7c60);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Offset is three times key plus the position, added to each index.
                    codes[count] = mapper.fromIndex(key + key + key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // Returns the entry's SlotState for the type as given; ALL is not turned into null
                // here.
                result = (SlotState) entries.get(position).dispatch(16258, type);
                break;
            }
            case 7: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (RandomSeeds.randomInt() ^ 0x23d4);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x3ff6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) + key2);
                    count++;
                }
                AppLog.debug(new String(codes, 0, count),
                        CryptoUtil.decryptText("",
                        (short) (TypeRegistry.seedInt() ^ 0xfffff1bf)));
                // String answer from the entry for this type, after a single debug line.
                result = (String) entries.get(position).dispatch(536387, type);
                break;
            }
            case 8: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = StringDecoder.decryptValue("", (short) (SplitMixRandom.nextInt() ^ 0xfffff01e));
                short key = (short) (SkippingRandom.streamSeed() ^ 0xffffcf41);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                String prefix = KeyRegistry.decryptValue("",
                        (short) (TypeRegistry.seedInt() ^ 0xffff83a8));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                result = ((Long) entries.get(position).dispatch(32514, type)).longValue();
                break;
            }
            case 9: {
                short key = (short) (TypeRegistry.seedInt() ^ 0xffff9518);
                short key2 = (short) (TypeRegistry.seedInt() ^ 0xffffe6ee);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Adds key and the position, then subtracts key2.
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) - key2);
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = PcgRandom.decryptPair("",
                        (short) (RandomSeeds.randomInt() ^ 0x1ff8), (short) (RandomSeeds.randomInt() ^ 0x412b));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // Returns the current list size, which is the exclusive upper bound for every
                // position argument.
                result = entries.size();
                break;
            }
            case 10: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = TextDecoder.decryptPair("", (short) (KeyStream.getCachedInt() ^ 0xffffc337),
                        (short) (KeyStream.getCachedInt() ^ 0xfffff3d9));
                String method = CryptoUtil2.decryptText("",
                        (short) (RandomSeeds.randomInt() ^ 0x785c), (short) (RandomSeeds.randomInt() ^ 0x44e3));
                AppLog.trace(tag, method);
                String prefix = StringDecoder.decryptPair("",
                        (short) (SplitMixRandom.nextInt() ^ 0xffffea68), (short) (SplitMixRandom.nextInt() ^ 0xffffc0ea));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                result = ((Long) entries.get(position).dispatch(341341, type)).longValue();
                break;
            }
            case 11: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                String tag = PcgRandom.decryptShort("", (short) (SeedGenerator2.nextRandomInt() ^ 0x2385));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6b7b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(codePoint));
                    count++;
                }
                String method = new String(codes, 0, count);
                AppLog.trace(tag, method);
                // Starts from the Long of invoke(97534, position, type) and doubles it when mode
                // is in TypeRegistry.defaultTypes and invoke(276347, position, type) answers true;
                // for example 1500 becomes 3000 and is logged. The second query runs only when the
                // mode check passes, because && short-circuits.
                long size = (Long) invoke(97534, position, type);
                if (TypeRegistry.defaultTypes.contains(mode) && (Boolean) invoke(276347, position, type)) {
                    size *= 2L;
                    String prefix = KeyRegistry.decryptPair("",
                            (short) (TypeRegistry.seedInt() ^ 0xffffaf9c), (short) (TypeRegistry.seedInt() ^ 0xffffe3d3));
                    AppLog.debug(tag, new StringBuilder(prefix).append(size).toString());
                }
                AppLog.fine(tag, method);
                result = size;
                break;
            }
            case 12: {
                EventType type = (EventType) input[0];
                String prefix = CryptoUtil2.decryptValue("",
                        (short) (SkippingRandom.streamSeed() ^ 0xffff8e40));
                String message = new StringBuilder(prefix).append(type).toString();
                short key = (short) (TypeRegistry.seedInt() ^ 0xfffffdd3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    codes[count] = mapper.fromIndex(value - (table[count % table.length] ^ key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                AppLog.trace(tag, message);
                // null is treated as ALL, and ALL selects every position, so with three entries
                // the result is [0, 1, 2].
                if (type == null) {
                    type = EventType.ALL;
                }
                ArrayList<Integer> positions = new ArrayList<>();
                result = positions;
                int size = entries.size();
                for (int position = 0; position < size; position++) {
                    // For a specific type, each entry's EventType array is scanned and the
                    // position is added once, on the first match. With entries holding [A], [B]
                    // and [A, B], type A yields [0, 2]. A new mutable list is built on each call.
                    if (!EventType.ALL.equals(type)) {
                        EventType[] types = (EventType[]) entries.get(position).dispatch(238400);
                        for (EventType candidate : types) {
                            if (type.equals(candidate)) {
                                positions.add(Integer.valueOf(position));
                                break;
                            }
                        }
                    } else {
                        positions.add(Integer.valueOf(position));
                    }
                }
                short key2 = (short) (SkippingRandom.streamSeed() ^ 0xffffcde1);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key2 + key2 + count2) + value);
                    count2++;
                }
                String suffix = new String(codes2, 0, count2);
                AppLog.fine(tag, new StringBuilder(suffix).append(positions.size()).toString());
                break;
            }
            case 13: {
                int position = (Integer) input[0];
                short key = (short) (SkippingRandom.streamSeed() ^ 0xffffd99f);
                short key2 = (short) (SkippingRandom.streamSeed() ^ 0xffff8249);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts key plus the position and then key2 as well.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) - key2);
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key3 = (short) (MersenneTwister.nextSeedInt() ^ 0x5224);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Three times key3 plus the position is added to each index.
                    codes2[count2] = mapper.fromIndex(key3 + key3 + key3 + count2 + mapper.toIndex(codePoint));
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                short key4 = (short) (TypeRegistry.seedInt() ^ 0xffff9c5d);
                short key5 = (short) (TypeRegistry.seedInt() ^ 0xffffffd2);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key4 + count3) + key5);
                    count3++;
                }
                String prefix = new String(codes3, 0, count3);
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                // Returns the entry's EventType array exactly as the entry gives it; this code
                // makes no copy.
                result = (EventType[]) entries.get(position).dispatch(276326);
                break;
            }
            case 14: {
                short key = (short) (RandomSeeds.randomInt() ^ 0x4633);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = StringDecoder.decryptValue("",
                        (short) (TypeRegistry.seedInt() ^ 0xffffd930));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // Returns the AppConfig last stored by the setter, or AppConfig.DEFAULT if none
                // has been stored.
                result = state;
                break;
            }
            case 15: {
                int position = (Integer) input[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0x62e0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x335f);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 + key2 + key2 + count2));
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                short key3 = (short) (SkippingRandom.streamSeed() ^ 0xffffb155);
                short key4 = (short) (SkippingRandom.streamSeed() ^ 0xffff93a9);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes3[count3] = mapper.fromIndex(key3 + count3 + mapper.toIndex(codePoint) - key4);
                    count3++;
                }
                String prefix = new String(codes3, 0, count3);
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                // TransferRequest of the entry at position, read after three log lines.
                result = (TransferRequest) entries.get(position).dispatch(449703);
                break;
            }
            case 16: {
                int position = (Integer) input[0];
                String tag = PcgRandom.decryptPair("", (short) (SkippingRandom.streamSeed() ^ 0xfffffa82),
                        (short) (SkippingRandom.streamSeed() ^ 0xffffe12a));
                String method = TextDecoder.decryptPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffc566), (short) (KeyStream.getCachedInt() ^ 0xffffd3cf));
                AppLog.trace(tag, method);
                String prefix = CryptoUtil2.decryptText("",
                        (short) (KeyStream.getCachedInt() ^ 0xffff80d1), (short) (KeyStream.getCachedInt() ^ 0xffffe55e));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                AppLog.fine(tag, method);
                // Long read from the entry with no type argument.
                result = ((Long) entries.get(position).dispatch(222148)).longValue();
                break;
            }
            case 17: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (SeedGenerator.seedInt() ^ 0x7875);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x41cf);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    codes[count] = mapper.fromIndex(value - (table[count % table.length] ^ count * key2 + key));
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = PcgRandom.decryptShort("",
                        (short) (SeedGenerator.seedInt() ^ 0x7484));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                result = ((Long) entries.get(position).dispatch(352181, type)).longValue();
                break;
            }
            case 18: {
                int position = (Integer) input[0];
                EventType type = (EventType) input[1];
                short key = (short) (TypeRegistry.seedInt() ^ 0xffffd9e3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(codePoint));
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = KeyRegistry.decryptPair("", (short) (TypeRegistry.seedInt() ^ 0xffffabd0),
                        (short) (TypeRegistry.seedInt() ^ 0xfffffb85));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // File[] for the type, read directly from the list entry rather than from the task
                // resolved through dispatchCore, as the earlier File[] case does.
                result = (File[]) entries.get(position).dispatch(27102, type);
                break;
            }
            case 19: {
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffc5d1);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = CipherText.decryptValue("",
                        (short) (RandomSeeds.randomInt() ^ 0x205a));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // Returns mode, the field the add handler compares with MERGING.
                result = mode;
                break;
            }
            default:
                // Unknown codes go on to dispatchLegacy with the reduced code and the same
                // arguments.
                return dispatchLegacy(code, input);
        }
        return result;
    }

    /**
     * First routing stage, reached from invoke, dispatch, indicesOf and internal calls. It has
     * case labels between 40 and 50, including the insert, merge, sort and index-update commands,
     * and passes other codes to dispatchPrimary. Internal calls such as dispatchCore(108408,
     * position) re-enter here, so one handler can trigger another.
     */
    private Object dispatchCore(int command, Object... input) {
        Object result = null;
        // If the modulus expression were zero, % would throw ArithmeticException before any case
        // runs; the same holds at each later stage.
        int code = command % (0x5404debf ^ TypeRegistry.seedInt());
        switch (code) {
            case 40: {
                AppConfig config = (AppConfig) input[0];
                short key = (short) (SplitMixRandom.nextInt() ^ 0xffffa120);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // tableValue ^ (2 * key + count) is added to each index, since + binds before
                    // ^.
                    codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count) + value);
                    count++;
                }
                String tag = new String(codes, 0, count);
                String method = PcgRandom.decryptString("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x137c), (short) (SeedGenerator2.nextRandomInt() ^ 0x575e));
                AppLog.trace(tag, method);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x6625);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(key2 + key2 + key2 + count2 + mapper.toIndex(codePoint));
                    count2++;
                }
                String prefix = new String(codes2, 0, count2);
                StringBuilder builder = new StringBuilder(prefix).append(mode);
                short key3 = (short) (SkippingRandom.streamSeed() ^ 0xffff99e5);
                short key4 = (short) (SkippingRandom.streamSeed() ^ 0xffffd237);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key3 + count3) + key4);
                    count3++;
                }
                AppLog.debug(tag, builder.append(new String(codes3, 0, count3)).append(config).toString());
                // Replaces state with the supplied config after logging mode and the new value; no
                // check is made, so null is stored as given.
                state = config;
                AppLog.fine(tag, method);
                break;
            }
            case 41: {
                int position = (Integer) input[0];
                boolean flag = (Boolean) input[1];
                EventType type = (EventType) input[2];
                String tag = CryptoUtil.decryptText("", (short) (SplitMixRandom.nextInt() ^ 0xffffec05));
                String method = StringDecoder.decryptValue("",
                        (short) (SeedGenerator.seedInt() ^ 0x52aa));
                AppLog.trace(tag, method);
                String prefix = TextDecoder.decryptValue("",
                        (short) (SeedGenerator.seedInt() ^ 0x15ae));
                AppLog.debug(tag, new StringBuilder(prefix).append(position).toString());
                // Sends the flag and type first to the list entry and then, if dispatchCore
                // resolves the same position to a task, to that task with a different command.
                // type is passed as received, so ALL is not turned into null here.
                this.entries.get(position).dispatch(28, flag, type);
                TransferTask target = (TransferTask) dispatchCore(108408, position);
                if (target != null) {
                    target.dispatch(37954, flag, type);
                }
                AppLog.fine(tag, method);
                break;
            }
            case 42: {
                boolean flag = (Boolean) input[0];
                EventType type = (EventType) input[1];
                String prefix = KeyRegistry.decryptValue("",
                        (short) (TypeRegistry.seedInt() ^ 0xffffa077));
                String message = new StringBuilder(prefix).append(flag)
                        .append(CipherText.decryptPair("", (short) (SeedGenerator2.nextRandomInt() ^ 0x3181),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x5560))).append(type).toString();
                String tag = PcgRandom.decryptPair("", (short) (SeedGenerator2.nextRandomInt() ^ 0x5e88),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x20a2));
                AppLog.trace(tag, message);
                // After ALL becomes null, the position comes from invoke(460556, type), and only a
                // value other than -1 reaches the list, so a missing position is skipped rather
                // than failing.
                if (EventType.ALL.equals(type)) {
                    type = null;
                }
                int position = (Integer) invoke(460556, type);
                if (position != -1) {
                    this.entries.get(position).dispatch(184241, flag, type);
                }
                AppLog.fine(tag,
                        TextDecoder.decryptPair("",
                        (short) (SplitMixRandom.nextInt() ^ 0xffffcbf7), (short) (SplitMixRandom.nextInt() ^ 0xffffb210)));
                break;
            }
            case 43: {
                boolean flag = (Boolean) input[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0x493a);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x7065);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // Same form as other table offsets: tableValue ^ (2 * key + count * key2),
                    // added to the index.
                    codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count * key2) + value);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = new StringBuilder(prefix).append(flag).toString();
                AppLog.debug(StringDecoder.decryptPair("", (short) (RandomSeeds.randomInt() ^ 0x33f4),
                        (short) (RandomSeeds.randomInt() ^ 0x1f3e)), message);
                // Stores the flag for the getter handler; nothing else in this class reads it.
                enabled = flag;
                break;
            }
            case 44: {
                EventType type = (EventType) input[0];
                int position = (Integer) input[1];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffed9a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts twice key plus the position from each index.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = new StringBuilder(prefix).append(type)
                        .append(CryptoUtil.decryptValue("", (short) (SeedGenerator.seedInt() ^ 0x135b)))
                        .append(position).toString();
                short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x4046);
                short key3 = (short) (MersenneTwister.nextSeedInt() ^ 0x5be6);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(codePoint) + key3);
                    count2++;
                }
                String tag = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                EventType lookup;
                // A null type is stored under ALL, matching how the index lookup reads it. The
                // entry is still asked with the original type, which may be null.
                if (type != null) {
                    lookup = type;
                } else {
                    lookup = EventType.ALL;
                }
                boolean updated;
                // Updates the map only when the key was seeded and the entry reports READY for the
                // type; with ALL seeded and entry 3 READY, ALL maps to 3 and true is returned,
                // otherwise nothing changes and false is returned. containsKey runs first, so an
                // unseeded key never queries the list.
                if (indexByKey.containsKey(lookup)
                        && ((SlotState) this.entries.get(position).dispatch(276322, type)).equals(SlotState.READY)) {
                    indexByKey.put(lookup, position);
                    updated = true;
                } else {
                    updated = false;
                }
                AppLog.fine(tag,
                        CryptoUtil2.decryptValue("",
                        (short) (KeyStream.getCachedInt() ^ 0xfffff154)));
                result = updated;
                break;
            }
            case 45: {
                // Sorts entries in place with a comparator built around this cache. Positions held
                // in indexByKey keep their old numbers afterwards.
                RecordComparator comparator = new RecordComparator(this);
                Collections.sort(this.entries, comparator);
                break;
            }
            case 48: {
                int position = (Integer) input[0];
                short key = (short) (RandomSeeds.randomInt() ^ 0x6dc8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0x5c2d);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(codePoint));
                    count2++;
                }
                String method = new String(codes2, 0, count2);
                AppLog.trace(tag, method);
                // Both bounds are checked here, so, unlike most handlers, a bad position gives
                // null and an info line instead of an exception.
                if (position >= 0 && this.entries.size() > position) {
                    AppLog.fine(tag, method);
                    // The returned task is whatever the entry answers for this command, cast to
                    // TransferTask.
                    result = (TransferTask) this.entries.get(position).dispatch(482205);
                    break;
                }
                short key3 = (short) (KeyStream.getCachedInt() ^ 0xffffc3e5);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts three times key3 plus the position to build the info text for an
                    // out-of-range position.
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key3 + key3 + key3 + count3));
                    count3++;
                }
                AppLog.info(tag, new String(codes3, 0, count3));
                AppLog.fine(tag, method);
                result = null;
                break;
            }
            case 49: {
                TransferTask task = (TransferTask) input[0];
                String pathPrefix = (String) input[1];
                String prefix = CipherText.decryptPair("",
                        (short) (TypeRegistry.seedInt() ^ 0xffffa175), (short) (TypeRegistry.seedInt() ^ 0xffff8d9c));
                String tag = PcgRandom.decryptPair("", (short) (SeedGenerator2.nextRandomInt() ^ 0x13b4),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x240c));
                short key = (short) (SkippingRandom.streamSeed() ^ 0xffffb6b7);
                short key2 = (short) (SkippingRandom.streamSeed() ^ 0xffffe9d4);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * key2 ^ key));
                    count++;
                }
                AppLog.trace(tag, new String(codes, 0, count));
                // Nothing is added or merged unless the incoming task reports a first file;
                // otherwise the handler skips to its exit log.
                File[] files = (File[]) task.dispatch(482214, new Object[]{null});
                if (files != null && files[0] != null) {
                    // The search and the list change happen under the entries monitor, so other
                    // code locking the same list cannot interleave; handlers that do not lock are
                    // not held off.
                    synchronized (this.entries) {
                        // The incoming first file's path and name are the keys matched against
                        // each existing entry.
                        String path = files[0].getPath();
                        String name = files[0].getName();
                        short key3 = (short) (SeedGenerator2.nextRandomInt() ^ 0x449f);
                        short key4 = (short) (SeedGenerator2.nextRandomInt() ^ 0x4a80);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasMore()) {
                            int codePoint = reader2.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            short[] table = KeyTable.values;
                            codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key3 + key3 + count2 * key4) + value);
                            count2++;
                        }
                        AppLog.debug(new String(codes2, 0, count2), new StringBuilder(prefix).append(path).toString());
                        Iterator<TransferTask> iterator = this.entries.iterator();
                        // After the loop, current names the task written into the list and other
                        // the task merged into it. replaced records whether a same-path entry was
                        // found, and existing the slot to overwrite.
                        TransferTask current = null;
                        TransferTask other;
                        int replaced;
                        TransferTask existing;
                        // looks for an entry with the same file name and decides whether to replace or merge it
                        while (true) {
                            if (iterator.hasNext()) {
                                current = iterator.next();
                                short key5 = (short) (SkippingRandom.streamSeed() ^ 0xffffedb3);
                                short key6 = (short) (SkippingRandom.streamSeed() ^ 0xfffff58a);
                                int[] codes3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int count3 = 0;
                                while (reader3.hasMore()) {
                                    int codePoint = reader3.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    short[] table = KeyTable.values;
                                    // Offset is tableValue ^ (count3 * key6 + key5), subtracted
                                    // from the index, building the string compared with the
                                    // entry's field.
                                    codes3[count3] = mapper.fromIndex(value - (table[count3 % table.length] ^ count3 * key6 + key5));
                                    count3++;
                                }
                                int matchesOwner;
                                // matchesOwner is 1 when a string built here equals the field read
                                // by TransferTask.accessField(70467, current). For two tasks with
                                // the same name but different paths, it decides which one keeps
                                // the slot.
                                if (new String(codes3, 0, count3).equals((String) TransferTask.accessField(70467, current))) {
                                    matchesOwner = 1;
                                } else {
                                    matchesOwner = 0;
                                }
                                File[] currentFiles = (File[]) current.dispatch(135462, new Object[]{null});
                                File file;
                                // Entries without a first file cannot be compared, so they are
                                // logged and skipped; continue re-enters the loop, which checks
                                // hasNext again.
                                if (currentFiles == null || (file = currentFiles[0]) == null) {
                                    String warnTag = CipherText.decryptValue("", (short) (MersenneTwister.nextSeedInt() ^ 0xa53));
                                    short key7 = (short) (MersenneTwister.nextSeedInt() ^ 0x6f7a);
                                    int[] codes4 = new int["".length()];
                                    CodePointReader reader4 = new CodePointReader("");
                                    int count4 = 0;
                                    while (reader4.hasMore()) {
                                        int codePoint = reader4.nextCodePoint();
                                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                        int value = mapper.toIndex(codePoint);
                                        short[] table = KeyTable.values;
                                        codes4[count4] = mapper.fromIndex((table[count4 % table.length] ^ key7 + key7 + count4) + value);
                                        count4++;
                                    }
                                    AppLog.info(warnTag, new String(codes4, 0, count4));
                                    continue;
                                }
                                String currentPath = file.getPath();
                                String currentName = currentFiles[0].getName();
                                short key8 = (short) (RandomSeeds.randomInt() ^ 0x71b4);
                                int[] codes5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int count5 = 0;
                                while (reader5.hasMore()) {
                                    int codePoint = reader5.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    // Subtracts twice key8 plus the position to build the debug
                                    // tag for the compared path.
                                    codes5[count5] = mapper.fromIndex(mapper.toIndex(codePoint) - (key8 + key8 + count5));
                                    count5++;
                                }
                                String debugTag = new String(codes5, 0, count5);
                                StringBuilder builder = new StringBuilder();
                                short key9 = (short) (SplitMixRandom.nextInt() ^ 0xffff8e27);
                                int[] codes6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int count6 = 0;
                                while (reader6.hasMore()) {
                                    int codePoint = reader6.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    codes6[count6] = mapper.fromIndex((key9 ^ count6) + mapper.toIndex(codePoint));
                                    count6++;
                                }
                                AppLog.debug(debugTag, builder.append(new String(codes6, 0, count6)).append(currentPath).toString());
                                // Names are compared after toLowerCase, so A.txt matches a.TXT. A
                                // different name skips to the next entry.
                                if (!name.toLowerCase().equals(currentName.toLowerCase())) {
                                    continue;
                                }
                                // A same name with a different path, ignoring case, can merge only
                                // when both tasks have the flag read through accessField(406384)
                                // set; otherwise the entry is skipped.
                                if (!path.toLowerCase().equals(currentPath.toLowerCase())) {
                                    if ((Boolean) TransferTask.accessField(406384, task)
                                            && (Boolean) TransferTask.accessField(406384, current)) {
                                        // When both paths start with pathPrefix, or neither does,
                                        // the pair can merge; if exactly one starts with it, the
                                        // entry is skipped. For a pair that can merge, a set
                                        // matchesOwner keeps the existing entry as current, with
                                        // the new task as other.
                                        if (path.startsWith(pathPrefix) && currentPath.startsWith(pathPrefix)) {
                                            if (matchesOwner != 0) {
                                                other = task;
                                                replaced = 0;
                                                existing = current;
                                                break;
                                            }
                                        } else {
                                            if (path.startsWith(pathPrefix) || currentPath.startsWith(pathPrefix)) {
                                                continue;
                                            }
                                            if (matchesOwner != 0) {
                                                other = task;
                                                replaced = 0;
                                                existing = current;
                                                break;
                                            }
                                        }
                                        // Without matchesOwner the roles swap: the new task
                                        // becomes current and takes the slot, and the existing
                                        // entry becomes other and is merged into it.
                                        replaced = 0;
                                        existing = current;
                                        other = existing;
                                        current = task;
                                        break;
                                    }
                                    continue;
                                }
                                short key10 = (short) (SeedGenerator2.nextRandomInt() ^ 0x7d4d);
                                short key11 = (short) (SeedGenerator2.nextRandomInt() ^ 0x5fc6);
                                int[] codes7 = new int["".length()];
                                CodePointReader reader7 = new CodePointReader("");
                                int count7 = 0;
                                while (reader7.hasMore()) {
                                    int codePoint = reader7.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    // Adds key10, key11 and the position to each index.
                                    codes7[count7] = mapper.fromIndex(key10 + count7 + mapper.toIndex(codePoint) + key11);
                                    count7++;
                                }
                                String sameTag = new String(codes7, 0, count7);
                                StringBuilder builder2 = new StringBuilder();
                                short key12 = (short) (KeyStream.getCachedInt() ^ 0xffffb8ca);
                                int[] codes8 = new int["".length()];
                                CodePointReader reader8 = new CodePointReader("");
                                int count8 = 0;
                                while (reader8.hasMore()) {
                                    int codePoint = reader8.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    codes8[count8] = mapper.fromIndex(mapper.toIndex(codePoint) - (key12 ^ count8));
                                    count8++;
                                }
                                AppLog.debug(sameTag, builder2.append(new String(codes8, 0, count8)).append(path).toString());
                                // A same-name, same-path entry, ignoring case, ends the search
                                // with replaced set, so the new task overwrites it without
                                // merging.
                                other = null;
                                existing = current;
                                replaced = 1;
                            } else {
                                // No match found: current is cleared below, which the code after
                                // the loop reads as a request to append the task.
                                other = null;
                                replaced = 0;
                                existing = current;
                            }
                            current = null;
                            break;
                        }
                        // Replacement path: the task is marked READY and written at the index of
                        // the matched entry, found by indexOf through equals.
                        if (replaced != 0) {
                            task.dispatch(151727, null, SlotState.READY);
                            this.entries.set(this.entries.indexOf(existing), task);
                        } else if (current == null) {
                            task.dispatch(503897, null, SlotState.NEW);
                            this.entries.add(task);
                        } else {
                            // Merge path: current takes one SlotState from existing and other
                            // takes another. other's first file then gets current's first file's
                            // last-modified time, current absorbs other, and current takes
                            // existing's slot. existing is the same object as current or as other,
                            // depending on matchesOwner.
                            current.dispatch(205907, null, (SlotState) existing.dispatch(167962, new Object[]{null}));
                            other.dispatch(135473, null, (SlotState) existing.dispatch(308830, new Object[]{null}));
                            ((File[]) other.dispatch(189642, new Object[]{null}))[0]
                                    .setLastModified(((File[]) current.dispatch(384690, new Object[]{null}))[0]
                                    .lastModified());
                            current.dispatch(417208, other);
                            this.entries.set(this.entries.indexOf(existing), current);
                        }
                    }
                    short key13 = (short) (MersenneTwister.nextSeedInt() ^ 0x392b);
                    short key14 = (short) (MersenneTwister.nextSeedInt() ^ 0x7adb);
                    int[] codes9 = new int["".length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int count9 = 0;
                    while (reader9.hasMore()) {
                        int codePoint = reader9.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts key13 plus the position and then key14 to build the exit tag
                        // after a completed insert.
                        codes9[count9] = mapper.fromIndex(mapper.toIndex(codePoint) - (key13 + count9) - key14);
                        count9++;
                    }
                    AppLog.fine(new String(codes9, 0, count9),
                            CryptoUtil.decryptString("",
                            (short) (SeedGenerator.seedInt() ^ 0x2c80)));
                    break;
                }
                // Reached only when the task had no first file. The task is not added, and an exit
                // line is logged.
                String exitTag = CryptoUtil2.decryptString("", (short) (SplitMixRandom.nextInt() ^ 0xffffc8fc),
                        (short) (SplitMixRandom.nextInt() ^ 0xffffa6f7));
                short key15 = (short) (MersenneTwister.nextSeedInt() ^ 0x7f75);
                int[] codes10 = new int["".length()];
                CodePointReader reader10 = new CodePointReader("");
                int count10 = 0;
                while (reader10.hasMore()) {
                    int codePoint = reader10.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts key15 plus the position from each index.
                    codes10[count10] = mapper.fromIndex(mapper.toIndex(codePoint) - (key15 + count10));
                    count10++;
                }
                AppLog.fine(exitTag, new String(codes10, 0, count10));
                break;
            }
            case 50: {
                TransferTask task = (TransferTask) input[0];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffb9c0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffa9e1);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(codePoint));
                    count2++;
                }
                AppLog.trace(tag, new String(codes2, 0, count2));
                // Locks the entries list for the whole lookup and change, as the merge handler
                // does.
                synchronized (this.entries) {
                    File[] files = (File[]) task.dispatch(298002, new Object[]{null});
                    if (files != null) {
                        int typeIndex = 0;
                        // A task with no file array or no first file changes nothing; only the
                        // exit line is logged.
                        File file = files[0];
                        if (file != null) {
                            String path = file.getPath();
                            String name = files[0].getName();
                            Iterator<TransferTask> iterator = this.entries.iterator();
                            TransferTask current = null;
                            int found = 0;
                            // Stops at the first entry that owns a file with exactly the same name
                            // and path. Unlike the merge handler, this comparison is
                            // case-sensitive.
                            while (iterator.hasNext() && found == 0) {
                                current = iterator.next();
                                for (File currentFile : (File[]) current.dispatch(86700, new Object[]{null})) {
                                    if (name.equals(currentFile.getName()) && path.equals(currentFile.getPath())) {
                                        found = 1;
                                        break;
                                    }
                                }
                            }
                            // Found: each of the task's types is marked READY when the task's Long
                            // for that type is above 0 and EMPTY otherwise, so values 10 and 0
                            // give READY and EMPTY. The task then replaces the matched entry in
                            // place.
                            if (found == 1 && current != null) {
                                EventType[] types = (EventType[]) task.dispatch(363014);
                                int length = types.length;
                                for (; typeIndex < length; typeIndex++) {
                                    EventType type = types[typeIndex];
                                    if ((Long) task.dispatch(200472, type) > 0L) {
                                        task.dispatch(395537, type, SlotState.READY);
                                    } else {
                                        task.dispatch(449717, type, SlotState.EMPTY);
                                    }
                                }
                                this.entries.set(this.entries.indexOf(current), task);
                            } else {
                                // Not found: every type the task reports is marked NEW and the
                                // task is appended, so the positions of existing entries are
                                // unchanged.
                                EventType[] types = (EventType[]) task.dispatch(135458);
                                int length = types.length;
                                for (; typeIndex < length; typeIndex++) {
                                    task.dispatch(352193, types[typeIndex], SlotState.NEW);
                                }
                                this.entries.add(task);
                            }
                        }
                    }
                }
                short key3 = (short) (SkippingRandom.streamSeed() ^ 0xffffab18);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int codePoint = reader3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts three times key3 plus the position to build the exit tag.
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key3 + key3 + key3 + count3));
                    count3++;
                }
                AppLog.fine(new String(codes3, 0, count3),
                        CipherText.decryptPair("",
                        (short) (SeedGenerator.seedInt() ^ 0x5c5), (short) (SeedGenerator.seedInt() ^ 0x29f3)));
                break;
            }
            default:
                // Codes without a case here go on to dispatchPrimary, already reduced.
                return dispatchPrimary(code, input);
        }
        return result;
    }

    // Command codes are reduced modulo a runtime key before being routed to a handler.
    public Object invoke(int command, Object... input) {
        // Passes the command and arguments to dispatchCore unchanged, so this entry point reaches
        // every handler in all three stages.
        return dispatchCore(command, input);
    }

    public Object dispatch(int command, Object... input) {
        // Same routing as invoke; neither adds checks of its own.
        return dispatchCore(command, input);
    }

    public List<Integer> indicesOf(EventType type) {
        // Casts the command's result to a raw List, so the caller gets an unchecked List<Integer>;
        // a result that is not a List fails here with ClassCastException.
        return (List) dispatchCore(428034, type);
    }
}
