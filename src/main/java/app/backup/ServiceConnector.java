/*
 * Routes integer-selected operations to an IntentDispatcher connection, wrapping most of them in
 * trace and fine log calls whose tag and message text are assembled at run time. handleState
 * reduces the switcher to a case index and runs one sequence of IntentDispatcher.dispatchStatic
 * calls on the shared connection field, passing the Context, Intent or observer taken from
 * parameters. Cases 1, 5 and 18 share a core of selectors 335942, 151716 and 265497 with the
 * context, then 433459 with a launcher fetched through 455144. They differ in what comes before
 * and after that core. Indices with no case go to BaseLauncher.dispatch.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class ServiceConnector
        extends BaseLauncher {

    /**
     * Built once in the static initializer. Its key changes with the values SplitMixRandom and
     * MersenneTwister return when the class loads.
     */
    public static final String logTag;

    /**
     * Every dispatchStatic call in handleState targets this object. It is also handed to the
     * BaseLauncher constructor.
     */
    public final IntentDispatcher connection;


    static {
        // Both bitwise steps reduce to XOR. (seed | C) & (~seed | ~C) equals seed ^ C, where C is
        // written as 0x15cfc661 and as ~365938273 for the same value. Then ~mixed & other | ~other
        // & mixed equals mixed ^ other. The key is therefore the low 16 bits of seed ^ 0x15cfc661
        // ^ other; seed 1 and other 0 give (short) 0xc660.
        int seed = SplitMixRandom.nextInt();
        int mixed = (seed | 0x15cfc661) & (~seed | ~365938273);
        int other = MersenneTwister.nextSeedInt();
        logTag = CryptoUtil.decodeWithKey("", (short) (~mixed & other | ~other & mixed));
    }

    /**
     * Passes null as BaseLauncher's second argument and keeps connection in its own field for
     * handleState.
     */
    public ServiceConnector(IntentDispatcher connection) {
        super(connection, null);
        this.connection = connection;
    }

    /**
     * Ignores the ModeIndexMap argument, so construction matches the one-argument form.
     */
    public ServiceConnector(IntentDispatcher connection, ModeIndexMap ignored) {
        this(connection);
    }

    /**
     * The case index is switcher modulo 0x5404debf ^ SeedGenerator2.seedInt(), so a given switcher
     * reaches a case only for the seed value that maps it there; a zero divisor would throw
     * ArithmeticException. value carries a result for case 1 (an Integer) and case 7 (a String)
     * and stays null for the other cases.
     */
    private Object handleState(int switcher, Object... parameters) {
        Object value = null;
        int index = switcher % (0x5404debf ^ SeedGenerator2.seedInt());
        switch (index) {
            // Registers observer only if the connection's current weak reference (selector 455128)
            // exists and either already points to observer or has been cleared. If another live
            // observer holds it, the case skips all connection calls and returns 2.
            case 1: {
                Context context = (Context) parameters[0];
                Dispatchable2 observer = (Dispatchable2) parameters[1];
                // Builds logMessage character by character: each code from CharReader is mapped
                // through its own CharCodec, reduced by (key + position) and then by key1, and
                // mapped back. count is both the write index and the length passed to new String.
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffcfe8);
                short key1 = (short) (KeyStream.getCachedInt() ^ 0xffff8de9);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromInt(codec.toInt(ch) - (key + count) - key1);
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                // The message is logMessage, then the String returned by a nested dispatch through
                // this same method, then a third decoded piece. The other logging cases assemble
                // their messages in the same three-part way.
                String message = new StringBuilder(logMessage).append((String) dispatch(16261))
                        .append(StringCodec.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9585))).toString();
                String tag = TagDecoder.decodeTag("", (short) (PcgRandom.getSeedInt() ^ 0x1a1a),
                        (short) (PcgRandom.getSeedInt() ^ 0x2bab));
                AppLog.trace(tag, message);
                int result;
                // The reference is fetched again for each of the three tests. The null test comes
                // first so .get() is never called on a missing reference, and a cleared referent
                // counts as free.
                if ((WeakReference) IntentDispatcher.dispatchStatic(455128, this.connection) != null
                        && (((WeakReference) IntentDispatcher.dispatchStatic(455128, this.connection))
                                .get() == observer
                                || ((WeakReference) IntentDispatcher.dispatchStatic(455128, this.connection))
                                        .get() == null)) {
                    IntentDispatcher.dispatchStatic(335942, this.connection);
                    // result is the Integer the connection returns for this context, and it
                    // becomes the case's return value.
                    result = (Integer) IntentDispatcher.dispatchStatic(151716, this.connection, context);
                    IntentDispatcher.dispatchStatic(265497, this.connection, context);
                    // The connection receives a fresh WeakReference to observer, which does not by
                    // itself keep the observer reachable.
                    WeakReference weakRef = (WeakReference) IntentDispatcher.dispatchStatic(
                            433457, this.connection, new WeakReference<>(observer));
                    IntentDispatcher connection = this.connection;
                    // Hands the connection the BaseLauncher it returns for selector 455144. Cases
                    // 5 and 18 repeat this same pair of calls.
                    IntentDispatcher.dispatchStatic(433459, connection,
                            (BaseLauncher) IntentDispatcher.dispatchStatic(455144, connection));
                } else {
                    // Marks the busy outcome, where a different live observer is still held.
                    result = 2;
                }
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(48769));
                short key2 = (short) (PcgRandom.getSeedInt() ^ 0x259);
                int[] codes1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes1[count1] = codec.fromInt(codec.toInt(ch) - (key2 + count1));
                    count1++;
                }
                // The fine log ends with the numeric result, so the log shows the registration
                // outcome (2 or the value from 151716).
                AppLog.fine(tag, stringBuilder.append(new String(codes1, 0, count1)).append(result).toString());
                // Boxed to Integer through value, so callers cast the returned Object back.
                value = result;
                break;
            }
            // Runs the shared core without case 1's observer test. It first calls selector 525582
            // with true, ends with 373871, and returns null.
            case 5: {
                Context context = (Context) parameters[0];
                short key = (short) (SeedGenerator.seedInt() ^ 0x738c);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each output code is the input code plus twice key plus the position; at
                    // position 3 with key 10 the shift is 23.
                    codes[count] = codec.fromInt(key + key + count + codec.toInt(ch));
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(373849));
                short key1 = (short) (MersenneTwister.nextSeedInt() ^ 0x5673);
                int[] codes1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes1[count1] = codec.fromInt(key1 + count1 + codec.toInt(ch));
                    count1++;
                }
                // suffix is kept because the closing fine log reuses it after a fresh middle part
                // from another nested dispatch.
                String suffix = new String(codes1, 0, count1);
                String message = stringBuilder.append(suffix).toString();
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffb1ec);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts three times key2 plus the position, so with key2 4 at position 1
                    // the shift is 13.
                    codes2[count2] = codec.fromInt(codec.toInt(ch) - (key2 + key2 + key2 + count2));
                    count2++;
                }
                String tag = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                ((Boolean) IntentDispatcher.dispatchStatic(525582, this.connection, true)).booleanValue();
                IntentDispatcher.dispatchStatic(335942, this.connection);
                ((Integer) IntentDispatcher.dispatchStatic(151716, this.connection, context)).intValue();
                IntentDispatcher.dispatchStatic(265497, this.connection, context);
                IntentDispatcher connection = this.connection;
                IntentDispatcher.dispatchStatic(433459, connection,
                        (BaseLauncher) IntentDispatcher.dispatchStatic(455144, connection));
                // This last connection call follows the launcher hand-off. Case 18 ends the same
                // core with 151741 instead.
                IntentDispatcher.dispatchStatic(373871, this.connection);
                AppLog.fine(tag, new StringBuilder(logMessage).append((String) dispatch(146293)).append(suffix).toString());
                break;
            }
            // Returns the string from CodecUtils.decodeFixed as the call's result, with no logging
            // and no connection calls.
            case 7:
                value = CodecUtils.decodeFixed("", (short) (EntropySource.nextEntropy() ^ 0x6452),
                        (short) (EntropySource.nextEntropy() ^ 0xf6));
                break;
            // Unlike cases 1, 5 and 18, this case skips selectors 151716 and 265497. It hands over
            // the launcher from selector 102969 rather than 455144 and finishes by passing the
            // intent to 151741.
            case 12: {
                Context context = (Context) parameters[0];
                Intent intent = (Intent) parameters[1];
                short key = (short) (EntropySource.nextEntropy() ^ 0x4623);
                short key1 = (short) (EntropySource.nextEntropy() ^ 0x20a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Because * binds tighter than ^, the added shift is (count * key1) ^ key;
                    // with key1 3, key 1 at position 2 it is 6 ^ 1 = 7.
                    codes[count] = codec.fromInt((count * key1 ^ key) + codec.toInt(ch));
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(303415));
                short key2 = (short) (SeedGenerator2.seedInt() ^ 0xffffdce2);
                short key3 = (short) (SeedGenerator2.seedInt() ^ 0xffffc1d4);
                int[] codes1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Reverses the same pattern with key3 and key2: the code minus (position *
                    // key3) ^ key2.
                    codes1[count1] = codec.fromInt(codec.toInt(ch) - (count1 * key3 ^ key2));
                    count1++;
                }
                String suffix = new String(codes1, 0, count1);
                String message = stringBuilder.append(suffix).toString();
                String tag = TagDecoder.decodeTagWithKeys("", (short) (EntropySource.nextEntropy() ^ 0x6962),
                        (short) (EntropySource.nextEntropy() ^ 0x1e8b));
                AppLog.trace(tag, message);
                IntentDispatcher.dispatchStatic(335942, this.connection);
                IntentDispatcher connection = this.connection;
                IntentDispatcher.dispatchStatic(433459, connection,
                        (BaseLauncher) IntentDispatcher.dispatchStatic(102969, connection));
                IntentDispatcher.dispatchStatic(151741, this.connection, intent);
                AppLog.fine(tag, new StringBuilder(logMessage).append((String) dispatch(509299)).append(suffix).toString());
                break;
            }
            // Calls 335942, then 265497 with the context, then 97562 with the intent, with no
            // launcher hand-off in between.
            case 15: {
                Context context = (Context) parameters[0];
                Intent intent = (Intent) parameters[1];
                String logMessage = TextDecoder.decodeWithKeys("", (short) (EntropySource.nextEntropy() ^ 0x1893),
                        (short) (EntropySource.nextEntropy() ^ 0x5544));
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(86695));
                short key = (short) (PcgRandom.getSeedInt() ^ 0x4810);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts twice key plus the position from each code.
                    codes[count] = codec.fromInt(codec.toInt(ch) - (key + key + count));
                    count++;
                }
                String suffix = new String(codes, 0, count);
                String message = stringBuilder.append(suffix).toString();
                String tag = StringCodec.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0xffffe32d));
                AppLog.trace(tag, message);
                IntentDispatcher.dispatchStatic(335942, this.connection);
                IntentDispatcher.dispatchStatic(265497, this.connection, context);
                IntentDispatcher.dispatchStatic(97562, this.connection, intent);
                AppLog.fine(tag, new StringBuilder(logMessage).append((String) dispatch(173383)).append(suffix).toString());
                break;
            }
            // Logs a single info line instead of the trace and fine pair, then makes one
            // connection call: 265495 with the context.
            case 16: {
                Context context = (Context) parameters[0];
                Intent intent = (Intent) parameters[1];
                short key = (short) (EntropySource.nextEntropy() ^ 0x5384);
                short key1 = (short) (EntropySource.nextEntropy() ^ 0x7502);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromInt(key + count + codec.toInt(ch) + key1);
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(189637));
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xfffffcc9);
                int[] codes1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is reduced by key2 XOR its position.
                    codes1[count1] = codec.fromInt(codec.toInt(ch) - (key2 ^ count1));
                    count1++;
                }
                String message = stringBuilder.append(new String(codes1, 0, count1)).toString();
                short key3 = (short) (StateRegister.loadCachedHash() ^ 0xffffee93);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toInt(ch);
                    short[] keys = ShortTable.keyTable;
                    // Cycles through ShortTable.keyTable with count2 % keys.length. Because +
                    // binds tighter than ^, the shift is keys[i] ^ (key3 + count2). An empty table
                    // would make the modulo throw ArithmeticException.
                    codes2[count2] = codec.fromInt(code - (keys[count2 % keys.length] ^ key3 + count2));
                    count2++;
                }
                // The text decoded here serves as the log tag.
                AppLog.info(new String(codes2, 0, count2), message);
                ((Integer) IntentDispatcher.dispatchStatic(265495, this.connection, context)).intValue();
                break;
            }
            // Passes context and intent together to selector 514741, between the trace and fine
            // logs.
            case 17: {
                Context context = (Context) parameters[0];
                Intent intent = (Intent) parameters[1];
                short key = (short) (StateRegister.loadCachedHash() ^ 0xffffc00d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toInt(ch);
                    short[] keys = ShortTable.keyTable;
                    // The shift is keys[i] ^ (key + key + count), with the table index wrapping at
                    // its length, and it is added to the code.
                    codes[count] = codec.fromInt((keys[count % keys.length] ^ key + key + count) + code);
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(525553));
                short key1 = (short) (SeedGenerator2.seedInt() ^ 0xffffeaf5);
                short key2 = (short) (SeedGenerator2.seedInt() ^ 0xffff9cec);
                int[] codes1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts key1 plus the position, then key2, from each code.
                    codes1[count1] = codec.fromInt(codec.toInt(ch) - (key1 + count1) - key2);
                    count1++;
                }
                String suffix = new String(codes1, 0, count1);
                String message = stringBuilder.append(suffix).toString();
                String tag = StringCodec.decodeShifted("",
                        (short) (StateRegister.loadCachedHash() ^ 0xfffffa6c));
                AppLog.trace(tag, message);
                IntentDispatcher.dispatchStatic(514741, this.connection, context, intent);
                AppLog.fine(tag, new StringBuilder(logMessage).append((String) dispatch(216727)).append(suffix).toString());
                break;
            }
            // Uses the same connection core as case 5, including the leading 525582 with true. It
            // closes with 151741 and a null intent instead of 373871, and writes an extra info log
            // after the trace log.
            case 18: {
                Context context = (Context) parameters[0];
                Intent intent = (Intent) parameters[1];
                short key = (short) (SplitMixRandom.nextInt() ^ 0xffffd89b);
                short key1 = (short) (SplitMixRandom.nextInt() ^ 0xffff95ea);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift subtracts (key + position) and then adds key1 back.
                    codes[count] = codec.fromInt(codec.toInt(ch) - (key + count) + key1);
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                StringBuilder stringBuilder = new StringBuilder(logMessage).append((String) dispatch(292579));
                short key2 = (short) (PcgRandom.getSeedInt() ^ 0x3e7f);
                int[] codes1 = new int["".length()];
                CharReader reader1 = new CharReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes1[count1] = codec.fromInt(codec.toInt(ch) - (key2 + count1));
                    count1++;
                }
                String suffix = new String(codes1, 0, count1);
                String message = stringBuilder.append(suffix).toString();
                short key3 = (short) (SeedGenerator2.seedInt() ^ 0xffff8849);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Adds twice key3 plus the position to each code.
                    codes2[count2] = codec.fromInt(key3 + key3 + count2 + codec.toInt(ch));
                    count2++;
                }
                String tag = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                // A second message with its own nested-dispatch middle and a separately built
                // ending, logged at info under the same tag.
                StringBuilder stringBuilder1 = new StringBuilder(logMessage).append((String) dispatch(536389));
                short key4 = (short) (SplitMixRandom.nextInt() ^ 0xffffbb9e);
                int[] codes3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int ch = reader3.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes3[count3] = codec.fromInt(key4 + count3 + codec.toInt(ch));
                    count3++;
                }
                AppLog.info(tag, stringBuilder1.append(new String(codes3, 0, count3)).toString());
                ((Boolean) IntentDispatcher.dispatchStatic(525582, this.connection, true)).booleanValue();
                IntentDispatcher.dispatchStatic(335942, this.connection);
                ((Integer) IntentDispatcher.dispatchStatic(151716, this.connection, context)).intValue();
                IntentDispatcher.dispatchStatic(265497, this.connection, context);
                IntentDispatcher connection = this.connection;
                IntentDispatcher.dispatchStatic(433459, connection,
                        (BaseLauncher) IntentDispatcher.dispatchStatic(455144, connection));
                IntentDispatcher.dispatchStatic(151741, this.connection, null);
                AppLog.fine(tag, new StringBuilder(logMessage).append((String) dispatch(92113)).append(suffix).toString());
                break;
            }
            // Forwards the reduced index, not the original switcher, so BaseLauncher sees a value
            // already taken modulo the divisor.
            default:
                return super.dispatch(index, parameters);
        }
        return value;
    }

    /**
     * The public entry to handleState, and also the target of the nested dispatch calls that
     * supply the middle part of each log message.
     */
    @Override
    public Object dispatch(int switcher, Object... parameters) {
        return handleState(switcher, parameters);
    }
}
