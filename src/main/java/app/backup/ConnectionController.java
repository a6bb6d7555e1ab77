/*
 * Runs numbered actions against the IntentDispatcher held in connection. dispatch hands each code
 * to handleAction, which reduces it modulo a divisor taken from SeedGenerator.seedInt() and runs
 * the matching case, or passes the remainder to the superclass dispatch. Most cases build log text
 * from shifted strings plus text fetched through this object's own dispatch, so they re-enter
 * handleAction. They then call IntentDispatcher.invoke with numeric selectors in a fixed order.
 * Case 2 first compares a WeakReference read from the connection with the caller's Dispatchable2,
 * and at the end it stores a new reference.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class ConnectionController extends IntentDispatcher2 {

    /**
     * Set once in the static block below, from a call whose two short keys come from
     * SeedGenerator2 values.
     */
    public static final String TAG;

    /**
     * The same object handed to the superclass constructor; every case except 7 reaches it through
     * IntentDispatcher.invoke.
     */
    public final IntentDispatcher connection;

    static {
        // Since & binds tighter than ^, and 229846765 equals 0xdb32eed, the masked part is (a | b)
        // & (~a | ~b), which is a ^ b; mask is therefore a random value XOR that constant.
        int mask = SeedGenerator2.nextRandomInt() ^ (0xdb32eed | 0x547434bd) & (~229846765 | ~1416901821);
        short key = (short) (SeedGenerator2.nextRandomInt() ^ (0x3f361ac0 ^ 0xc0c9f4f2));
        int seed = SeedGenerator2.nextRandomInt();
        // (seed | mask) & (~seed | ~mask) is seed ^ mask, so the second key is the XOR of two
        // SeedGenerator2 values.
        TAG = BackupUtils.decodeOffset("", key, (short) ((seed | mask) & (~seed | ~mask)));
    }

    /**
     * The superclass gets c with a null second argument; the field keeps its own reference for the
     * cases.
     */
    public ConnectionController(IntentDispatcher c) {
        super(c, null);
        this.connection = c;
    }

    /**
     * The marker is ignored; construction is the same as with the one-argument form.
     */
    public ConnectionController(IntentDispatcher c, AccessMarker marker) {
        this(c);
    }

    /**
     * Cases 5, 15, 16 and 19 leave result null. Case 2 returns the Integer status, case 7 returns
     * the built String, and any other remainder returns whatever the superclass dispatch gives.
     */
    private Object handleAction(int i, Object... args) {
        Object result = null;
        // Java % keeps the dividend's sign, so a negative code gives a remainder of zero or less
        // and can only reach default.
        int caseIndex = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseIndex) {
            case 2: {
                // args must hold a Context and a Dispatchable2 in this order; a shorter array or
                // other types throw before any dispatcher call.
                Context context = (Context) args[0];
                Dispatchable2 dispatchable = (Dispatchable2) args[1];
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffd81e);
                // The buffer is sized to the source length, and count is both the write index and
                // the final length passed to new String.
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each mapped code is lowered by key plus its index; at index 3 the code drops
                    // by key + 3.
                    codes[count] = table.mapOut(table.mapIn(ch) - (key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // Nested dispatch re-enters handleAction, so the middle of the message depends on
                // which case 449701 reduces to.
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(449701));
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffff98b0);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each code is raised by twice key2 plus its index; at index 2 that is 2 *
                    // key2 + 2.
                    codes2[count2] = table.mapOut(key2 + key2 + count2 + table.mapIn(ch));
                    count2++;
                }
                String message = builder.append(new String(codes2, 0, count2)).toString();
                String tag = StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x4cec));
                AppLog.trace(tag, message);
                int status;
                // The branch runs only when the stored reference exists and its referent is the
                // same dispatchable or has already been cleared. A different live dispatchable
                // falls to status 2 and nothing is invoked on the connection.
                if ((WeakReference) IntentDispatcher.invoke(455128, this.connection) != null
                        && (((WeakReference) IntentDispatcher.invoke(455128, this.connection)).get() == dispatchable
                        || ((WeakReference) IntentDispatcher.invoke(455128, this.connection)).get() == null)) {
                    // Selectors run in this order: 335942, 265495 (whose Integer result becomes
                    // status), 265497, then 189671, whose result is passed back through 433459.
                    IntentDispatcher.invoke(335942, this.connection);
                    status = (Integer) IntentDispatcher.invoke(265495, this.connection, context);
                    IntentDispatcher.invoke(265497, this.connection, context);
                    IntentDispatcher dispatcher = this.connection;
                    IntentDispatcher.invoke(433459, dispatcher, (IntentDispatcher2) IntentDispatcher.invoke(189671, dispatcher));
                    // Storing a fresh WeakReference does not keep the dispatchable alive. A later
                    // call from the same caller passes the check above, and a call from another
                    // caller is refused while this one is still reachable.
                    IntentDispatcher.invoke(433457, this.connection, new WeakReference<>(dispatchable));
                } else {
                    // Status 2 is reported when the ownership check fails.
                    status = 2;
                }
                // The closing log repeats the prefix and appends the numeric status.
                AppLog.fine(tag,
                        new StringBuilder(prefix).append((String) dispatch(465955))
                                .append(TextCodec.decodeSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffff96a4))).append(status)
                                .toString());
                result = status;
                break;
            }
            case 5: {
                // Needs only a Context. It runs the same selector sequence as case 2 without the
                // ownership check, with 525582 given true first and 373871 last; every returned
                // value is unboxed and dropped.
                Context context = (Context) args[0];
                String prefix = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0xe1a),
                        (short) (RandomSeeds.randomInt() ^ 0x21a5));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(205891));
                String suffix = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffdecb),
                        (short) (KeyStream.getCachedInt() ^ 0xffffc5f2));
                String message = builder.append(suffix).toString();
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe79a);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8a32);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Multiplication binds tighter than ^, so the offset is (index * step) ^ key;
                    // at index 2 that is (2 * step) ^ key.
                    codes[count] = table.mapOut(table.mapIn(ch) - (count * step ^ key));
                    count++;
                }
                String tag = new String(codes, 0, count);
                AppLog.trace(tag, message);
                ((Boolean) IntentDispatcher.invoke(525582, this.connection, true)).booleanValue();
                IntentDispatcher.invoke(335942, this.connection);
                ((Integer) IntentDispatcher.invoke(265495, this.connection, context)).intValue();
                IntentDispatcher.invoke(265497, this.connection, context);
                IntentDispatcher dispatcher = this.connection;
                IntentDispatcher.invoke(433459, dispatcher, (IntentDispatcher2) IntentDispatcher.invoke(189671, dispatcher));
                IntentDispatcher.invoke(373871, this.connection);
                AppLog.fine(tag, new StringBuilder(prefix).append((String) dispatch(146293)).append(suffix).toString());
                break;
            }
            case 7: {
                // Takes no arguments and only returns the built string.
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3d71);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x79b1);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // + binds tighter than ^, so the code is raised by shift ^ (2 * key + index *
                    // step), where the shift cycles through KeyTable.SHIFTS by index.
                    codes[count] = table.mapOut((shifts[count % shifts.length] ^ key + key + count * step) + code);
                    count++;
                }
                result = new String(codes, 0, count);
                break;
            }
            case 15: {
                // Expects a Context and an Intent. It only logs at info level and calls selector
                // 151716 with the context, dropping its result.
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                short key = (short) (SplitMixRandom.nextInt() ^ 0x6685);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x7f19);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // Lowers the code by shift ^ (index * step + key), the same grouping as case 7
                    // with the sign reversed.
                    codes[count] = table.mapOut(code - (shifts[count % shifts.length] ^ count * step + key));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = new StringBuilder(prefix).append((String) dispatch(238399))
                        .append(BitStringUtils.shiftChars("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9cd1))).toString();
                AppLog.info(ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x7a16)), message);
                ((Integer) IntentDispatcher.invoke(151716, this.connection, context)).intValue();
                break;
            }
            case 16: {
                // Same sequence as case 5, but it finishes with 249271 given null instead of
                // 373871.
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String prefix = TextCodec.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffff47),
                        (short) (SeedGenerator.seedInt() ^ 0xffffc67f));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(476791));
                String suffix = BackupUtils.decodeSingle("", (short) (PcgRandom.getSeedInt() ^ 0xffffdada));
                String message = builder.append(suffix).toString();
                String tag = CryptoUtil2.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc0f));
                AppLog.trace(tag, message);
                AppLog.info(tag,
                        new StringBuilder(prefix).append((String) dispatch(5425))
                                .append(TextCodec.decodeReversed("", (short) (PcgRandom.getSeedInt() ^ 0xffffe778))).toString());
                ((Boolean) IntentDispatcher.invoke(525582, this.connection, true)).booleanValue();
                IntentDispatcher.invoke(335942, this.connection);
                ((Integer) IntentDispatcher.invoke(265495, this.connection, context)).intValue();
                IntentDispatcher.invoke(265497, this.connection, context);
                IntentDispatcher dispatcher = this.connection;
                IntentDispatcher.invoke(433459, dispatcher, (IntentDispatcher2) IntentDispatcher.invoke(189671, dispatcher));
                IntentDispatcher.invoke(249271, this.connection, null);
                AppLog.fine(tag, new StringBuilder(prefix).append((String) dispatch(346759)).append(suffix).toString());
                break;
            }
            case 19: {
                // Chooses a path from a boolean extra in the Intent. Unlike cases 2, 5 and 16,
                // neither path calls 265495.
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffb102);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffc2c7);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[count] = table.mapOut(table.mapIn(ch) - (key + count) - step);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(86695));
                String suffix = ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x5f40));
                String message = builder.append(suffix).toString();
                String tag = BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x1986), (short) (RandomSeeds.randomInt() ^ 0x9f2));
                AppLog.trace(tag, message);
                short key2 = (short) (StateRegister.loadCachedHash() ^ 0x710f);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes2[count2] = table.mapOut(table.mapIn(ch) - (key2 + count2));
                    count2++;
                }
                // A missing extra reads as false and takes the else path.
                boolean booleanExtra = intent.getBooleanExtra(new String(codes2, 0, count2), false);
                StringBuilder builder2 = new StringBuilder(prefix).append((String) dispatch(27097));
                short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffffa5e2);
                int[] codes3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int ch = reader3.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes3[count3] = table.mapOut(key3 + key3 + count3 + table.mapIn(ch));
                    count3++;
                }
                AppLog.debug(tag, builder2.append(new String(codes3, 0, count3)).append(booleanExtra).toString());
                // The true path feeds the result of selector 42 into 433459 after 265497 runs. The
                // false path feeds the result of 102969 into 433459 and then passes the intent
                // itself to 249271.
                if (booleanExtra) {
                    IntentDispatcher.invoke(335942, this.connection);
                    IntentDispatcher.invoke(265497, this.connection, context);
                    IntentDispatcher dispatcher = this.connection;
                    IntentDispatcher.invoke(433459, dispatcher, (IntentDispatcher2) IntentDispatcher.invoke(42, dispatcher));
                } else {
                    IntentDispatcher.invoke(335942, this.connection);
                    IntentDispatcher dispatcher = this.connection;
                    IntentDispatcher.invoke(433459, dispatcher, (IntentDispatcher2) IntentDispatcher.invoke(102969, dispatcher));
                    IntentDispatcher.invoke(249271, this.connection, intent);
                }
                AppLog.fine(tag, new StringBuilder(prefix).append((String) dispatch(493045)).append(suffix).toString());
                break;
            }
            default:
                // The reduced caseIndex, not the original code, is handed on.
                return super.dispatch(caseIndex, args);
        }
        return result;
    }

    /**
     * Every entry, including the nested dispatch calls made while building log text, goes through
     * handleAction.
     */
    @Override
    public Object dispatch(int option, Object... param) {
        return handleAction(option, param);
    }

}
