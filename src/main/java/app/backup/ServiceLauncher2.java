/*
 * Turns coded calls into sequences of coded calls on an IntentDispatcher service, with each case
 * taking a Context and, in most cases, an Intent in args. Most cases build a detail message as
 * prefix, a middle text from a nested dispatch, and a suffix, then write an entry trace and an
 * exit fine log around the service calls. Two cases log once at info level and discard an integer
 * result instead. Case 7 only returns a String, and reduced codes with no case go to the parent
 * IntentDispatcher2. Each string is produced by shifting source code points with keys drawn from
 * seed, key, offset, shift, salt, pad or mask sources.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

public class ServiceLauncher2 extends IntentDispatcher2 {

    /**
     * Log tag fixed once in the static block from KeySource.key() and a constant mask.
     */
    public static final String TAG;

    /**
     * The same service object that the constructor also hands to the parent. Every case here sends
     * its coded calls to it.
     */
    public final IntentDispatcher service;

    static {
        // The first two constants appear in decimal as well, so (a|b)&(~a|~b) is a XOR b. Java
        // gives & higher precedence than ^, so that result is then XORed with the last constant.
        int mask = (0x21001961 | 0x45c0d783) & (~553654625 | ~1170265987) ^ 0x64c0823e;
        int key = KeySource.key();
        // The same identity, (key|mask)&(~key|~mask), makes this short key equal to key XOR mask.
        TAG = StringDecoder.decodeSingle("", (short) ((key | mask) & (~key | ~mask)));
    }

    public ServiceLauncher2(IntentDispatcher service) {
        // The parent receives the service and null for its second argument.
        super(service, null);
        this.service = service;
    }

    public ServiceLauncher2(IntentDispatcher service, LauncherOptions options) {
        // The options argument is not stored or passed on; construction behaves exactly like the
        // one-argument form.
        this(service);
    }

    /**
     * One case per reduced code. The logging cases share a pattern: build prefix, middle and
     * suffix, log, call the service in a fixed order, then log again.
     */
    private Object dispatchProtected(int methodCode, Object... args) {
        // The reduced code, not the raw one, is what the default branch passes to the parent.
        int code = methodCode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 5: {
                Context context = (Context) args[0];
                short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffa2a1);
                short prefixOffset = (short) (SeedGenerator.seedInt() ^ 0xffffbbd8);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each prefix code point gets key plus position added and the offset
                    // subtracted, so the shift grows by one per position.
                    prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(ch) - prefixOffset);
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                // The middle text comes from a nested dispatch through this same method. Its
                // result must be a String, or the cast throws ClassCastException.
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(7));
                short suffixKey = (short) (OffsetSource.offset() ^ 0xd22);
                short suffixStep = (short) (OffsetSource.offset() ^ 0x22b9);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Java binds * before ^, so position 2 with step s adds (2*s)^key to the code
                    // point.
                    suffixChars[suffixLength] = codec.fromValue((suffixLength * suffixStep ^ suffixKey) + codec.toValue(ch));
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                String detail = builder.append(suffix).toString();
                short infoKey = (short) (ShiftSource.shift() ^ 0x2956);
                short infoStep = (short) (ShiftSource.shift() ^ 0x23fa);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The info string subtracts (position*step XOR key), the mirror of the suffix
                    // formula.
                    infoChars[infoLength] = codec.fromValue(codec.toValue(ch) - (infoLength * infoStep ^ infoKey));
                    infoLength++;
                }
                String info = new String(infoChars, 0, infoLength);
                AppLog.trace(info, detail);
                // Three service calls in fixed order. The second one receives the
                // IntentDispatcher2 returned by code 102969, which is evaluated before code 433459
                // runs.
                IntentDispatcher.call(335942, service);
                IntentDispatcher.call(433459, service, (IntentDispatcher2) IntentDispatcher.call(102969, service));
                IntentDispatcher.call(373871, service);

                // The exit log rebuilds the detail with a different nested dispatch code, so its
                // middle text can differ from the entry trace.
                AppLog.fine(info, new StringBuilder(prefix).append((String) dispatch(10843)).append(suffix).toString());
                return null;
            }

            case 14: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Prefix and suffix here come from shared decoder helpers instead of inline loops.
                String prefix = StringDecoder.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffbece),
                        (short) (SeedGenerator.seedInt() ^ 0xfffffe37));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(525553));
                String suffix = StringUnmasker.unmask("", (short) (KeySource.key() ^ 0x76a0));
                String detail = builder.append(suffix).toString();
                short infoKey = (short) (SeedGenerator.seedInt() ^ 0xffff9f8e);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // Java binds + before ^, so this subtracts shifts[i % n] XOR (key + i). With a
                    // two-entry table, position 3 uses shifts[1].
                    infoChars[infoLength] = codec.fromValue(value - (shifts[infoLength % shifts.length] ^ infoKey + infoLength));
                    infoLength++;
                }
                String info = new String(infoChars, 0, infoLength);
                AppLog.trace(info, detail);
                IntentDispatcher.call(335942, service);
                // Unlike cases 5 and 11, this case passes the Context to the service after code
                // 335942.
                IntentDispatcher.call(265497, service, context);

                AppLog.fine(info, new StringBuilder(prefix).append((String) dispatch(102949)).append(suffix).toString());

                return null;
            }

            case 15: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String prefix = StringDecoder.decodeRotated("", (short) (OffsetSource.offset() ^ 0x1c96));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(460537));
                short suffixKey = (short) (SaltSource.salt() ^ 0xffffec1c);
                short suffixOffset = (short) (SaltSource.salt() ^ 0xffff8226);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each suffix code point is lowered by key plus position and then by the
                    // offset. Position 0 is lowered by key + offset.
                    suffixChars[suffixLength] = codec.fromValue(codec.toValue(ch) - (suffixKey + suffixLength) - suffixOffset);
                    suffixLength++;
                }
                String detail = builder.append(new String(suffixChars, 0, suffixLength)).toString();
                short infoKey = (short) (PadSource.pad() ^ 0xffffb700);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds three times the key plus the position to each code point.
                    infoChars[infoLength] = codec.fromValue(infoKey + infoKey + infoKey + infoLength + codec.toValue(ch));
                    infoLength++;
                }
                // This case logs once at info level, with no trace/fine pair around the service
                // call.
                AppLog.info(new String(infoChars, 0, infoLength), detail);
                ((Integer) IntentDispatcher.call(151716, service, context)).intValue();

                return null;
            }

            case 16: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String prefix = StringUnmasker.unmaskOffset("", (short) (OffsetSource.offset() ^ 0x4563),
                        (short) (OffsetSource.offset() ^ 0x20e));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(395521));
                short suffixKey = (short) (MaskSource.mask() ^ 0xffffd3a6);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Lowers each code point by key plus position.
                    suffixChars[suffixLength] = codec.fromValue(codec.toValue(ch) - (suffixKey + suffixLength));
                    suffixLength++;
                }
                String detail = builder.append(new String(suffixChars, 0, suffixLength)).toString();
                short infoKey = (short) (SaltSource.salt() ^ 0xffffa3a0);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds twice the key plus the position, one key fewer than case 15's info
                    // string.
                    infoChars[infoLength] = codec.fromValue(infoKey + infoKey + infoLength + codec.toValue(ch));
                    infoLength++;
                }
                // Like case 15, this case logs once at info and then discards the unboxed result
                // of a context call.
                AppLog.info(new String(infoChars, 0, infoLength), detail);
                ((Integer) IntentDispatcher.call(265495, service, context)).intValue();

                return null;
            }

            case 17: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // All three strings in this case come from shared helpers, each seeded from the
                // pad or shift source.
                String prefix = StringRestorer.restore("", (short) (PadSource.pad() ^ 0xffff871f));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(363013));
                String suffix = StringDecoder.decodeSingle("", (short) (ShiftSource.shift() ^ 0x7d9f));
                String detail = builder.append(suffix).toString();
                String info = StringUnscrambler.unscramble("", (short) (PadSource.pad() ^ 0xffffab5c),
                        (short) (PadSource.pad() ^ 0xffffa706));

                AppLog.trace(info, detail);
                // The only case that passes both the Context and the Intent to the service.
                IntentDispatcher.call(514741, service, context, intent);
                AppLog.fine(info, new StringBuilder(prefix).append((String) dispatch(509299)).append(suffix).toString());

                return null;
            }

            case 7: {
                // Returns a String instead of logging. Its result is usable as the middle text
                // that other cases cast to String.
                return StringUnmasker.unmaskPair("", (short) (OffsetSource.offset() ^ 0x233d),
                        (short) (OffsetSource.offset() ^ 0x2dea));
            }

            case 11: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String prefix = StringUnshifter.unshift("", (short) (ShiftSource.shift() ^ 0x66f8),
                        (short) (ShiftSource.shift() ^ 0x6826));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(65023));
                short suffixKey = (short) (KeySource.key() ^ 0xb61);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Lowers each code point by twice the key plus its position.
                    suffixChars[suffixLength] = codec.fromValue(codec.toValue(ch) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                String detail = builder.append(suffix).toString();
                short infoKey = (short) (KeySource.key() ^ 0x7364);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int ch = infoCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds (key XOR position) to each code point, the same formula as the detail
                    // text in ItemMessageHandler.
                    infoChars[infoLength] = codec.fromValue((infoKey ^ infoLength) + codec.toValue(ch));
                    infoLength++;
                }
                String info = new String(infoChars, 0, infoLength);
                AppLog.trace(info, detail);
                IntentDispatcher.call(335942, service);
                IntentDispatcher.call(433459, service, (IntentDispatcher2) IntentDispatcher.call(102969, service));
                // Same first two service calls as case 5. It then passes the Intent to code
                // 346782, where case 5 calls 373871 with no argument.
                IntentDispatcher.call(346782, service, intent);

                AppLog.fine(info, new StringBuilder(prefix).append((String) dispatch(390103)).append(suffix).toString());

                return null;
            }

            default: {
                // Unknown codes go to the parent with the reduced code
                return super.dispatch(code, args);
            }
        }
    }

    @Override
    public Object dispatch(int methodCode, Object... args) {
        return dispatchProtected(methodCode, args);
    }

}
