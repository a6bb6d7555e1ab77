/*
 * Extends IntentDispatcher2 with branches selected by the remainder of an action code; most of
 * them read a Context from the first argument. Three branches (0x05, 0x09 and 0x0c) share one
 * sequence on the wrapped dispatcher host3, called through the static IntentDispatcher.dispatch.
 * They log, run one host action, and feed another action's result back to the host. They then
 * choose a follow-up action from a Boolean the host reports. Branch 0x07 only builds and returns a
 * string. Branch 0x10 logs and passes the Context to one host action, and branch 0x12 only logs.
 * Unmatched remainders go to the superclass's invoke.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher extends IntentDispatcher2 {
    /**
     * Set once by the static initializer from two seeds XOR-mixed with a fixed mask.
     */
    public static final String tagPrefix;
    /**
     * The dispatcher every branch acts on. It is the same object handed to the superclass
     * constructor.
     */
    public final IntentDispatcher host3;

    // Decodes the obfuscated constant.
    static {
        int seed = MaskSeed.value();
        int mask = 0x257ee52 ^ 0x2d5a971e;
        // The form (~a & b) | (~b & a) is a bitwise XOR. The result is XORed again with
        // ByteSeed.value() to form the short key passed to TagDecoder.
        int mixed = ~mask & seed | ~seed & mask;
        int seed2 = ByteSeed.value();
        tagPrefix = TagDecoder.decode("", (short) (~mixed & seed2 | ~seed2 & mixed));
    }

    public IntentLauncher(IntentDispatcher intentDispatcher) {
        // Passes null as the second superclass argument and keeps its own reference so branches
        // can address the host directly.
        super(intentDispatcher, null);
        this.host3 = intentDispatcher;
    }

    /**
     * The access argument is ignored; this overload only delegates to the one-argument
     * constructor.
     */
    public IntentLauncher(IntentDispatcher intentDispatcher, LauncherAccess access) {
        this(intentDispatcher);
    }

    @Override
    public Object invoke(int materialize, Object... args) {
        return dispatchAction(materialize, args);
    }

    private Object dispatchAction(int materialize, Object... args) {
        String obj = null;
        // The remainder modulo 0x5404debf XOR DispatchKey.value() selects the branch. The default
        // case forwards this reduced key to the superclass, not the original code.
        int key = materialize % (0x5404debf ^ DispatchKey.value());
        switch (key) {
            case 0x05: {
                Context context = (Context) args[0];
                short prefixKey = (short) (CharSeed.value() ^ 0x4d2b);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by prefixKey XOR its index, so equal characters
                    // at different positions change by different amounts.
                    codes[index] = codec.encode((prefixKey ^ index) + codec.decode(codePoint));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // The entry message joins four parts: the prefix, the string from invoke(243817),
                // a decoded label, and the Boolean the host returns for action 498491 printed as
                // true or false.
                String str = new StringBuilder(prefix).append((String) invoke(243817))
                        .append(NameDecoder.decodeKeyed("",
                        (short) (ShiftSeed.value() ^ 0xffff81bd), (short) (ShiftSeed.value() ^ 0xfffffacb)))
                        .append(((Boolean) IntentDispatcher.dispatch(498491, this.host3)).booleanValue()).toString();
                short tagKey = (short) (DispatchKey.value() ^ 0xfffffc79);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Works the opposite way to the prefix loop: it subtracts tagKey XOR index
                    // from each code point.
                    tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey ^ tagIndex));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, str);
                // Action 335942 runs first. Then the result of action 102969, cast to
                // IntentDispatcher2, is handed back to the host with action 433459. The Boolean is
                // read again only after that, so it reflects these calls rather than the value
                // logged above.
                IntentDispatcher.dispatch(335942, this.host3);
                IntentDispatcher intentDispatcher = this.host3;
                IntentDispatcher.dispatch(433459, intentDispatcher, (IntentDispatcher2) IntentDispatcher.dispatch(102969, intentDispatcher));
                // The result is unboxed directly, so a null from the host would throw
                // NullPointerException here.
                if ((Boolean) IntentDispatcher.dispatch(498491, this.host3)) {
                    IntentDispatcher.dispatch(119235, this.host3);
                } else {
                    // This branch has no Intent, so the false path passes only the host.
                    IntentDispatcher.dispatch(373871, this.host3);
                }
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(254653));
                short suffixKey = (short) (DispatchKey.value() ^ 0xffff8767);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixIndex = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = CipherTable.keys;
                    // Because + binds tighter than ^, the subtracted amount is keys[i % len] ^
                    // (suffixKey + i), with CipherTable.keys reused cyclically. An empty keys
                    // array would make the modulo throw ArithmeticException on the first code
                    // point.
                    suffixCodes[suffixIndex] = codec.encode(decoded - (keys[suffixIndex % keys.length] ^ suffixKey + suffixIndex));
                    suffixIndex++;
                }
                // The exit log reuses the entry tag, but its text is the prefix plus a different
                // suffix.
                AppLog.fine(tag, builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                break;
            }
            case 0x07: {
                short textKey = (short) (ShiftSeed.value() ^ 0xffffcdf9);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = CipherTable.keys;
                    // Precedence groups this as keys[i % len] ^ (2 * textKey + i), which is added
                    // to the code point. For example, with textKey 3, index 1 and key 0x10, the
                    // result is 0x10 ^ 7 = 0x17.
                    codes[index] = codec.encode((keys[index % keys.length] ^ textKey + textKey + index) + decoded);
                    index++;
                }
                // The only branch here that sets obj. All other matched branches return null, and
                // only the default returns something else.
                obj = new String(codes, 0, index);
                break;
            }
            case 0x09: {
                Context context2 = (Context) args[0];
                // args must be a Context followed by an Intent; other types throw
                // ClassCastException.
                Intent intent = (Intent) args[1];
                short prefixKey = (short) (MaskSeed.value() ^ 0x7a64);
                short prefixOffset = (short) (MaskSeed.value() ^ 0x4420);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts both the index-shifted prefixKey and a second fixed offset from
                    // each code point.
                    codes[index] = codec.encode(codec.decode(codePoint) - (prefixKey + index) - prefixOffset);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(433447));
                short middleKey = (short) (DispatchKey.value() ^ 0xfffffd02);
                int[] middleCodes = new int["".length()];
                CodePointIterator middleIterator = new CodePointIterator("");
                int middleIndex = 0;
                while (middleIterator.hasNext()) {
                    int codePoint = middleIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds three times middleKey plus the index. For example, with middleKey 2 at
                    // index 4 the shift is 10.
                    middleCodes[middleIndex] = codec.encode(middleKey + middleKey + middleKey + middleIndex + codec.decode(codePoint));
                    middleIndex++;
                }
                String str3 = builder.append(new String(middleCodes, 0, middleIndex))
                        .append(((Boolean) IntentDispatcher.dispatch(498491, this.host3)).booleanValue()).toString();
                // The tag is built once and reused for both the entry and exit logs.
                String tag = MessageDecoder.decodeKeyed("", (short) (MaskSeed.value() ^ 0x2194), (short) (MaskSeed.value() ^ 0x3d1f));
                AppLog.trace(tag, str3);
                IntentDispatcher.dispatch(335942, this.host3);
                IntentDispatcher intentDispatcher2 = this.host3;
                IntentDispatcher.dispatch(433459, intentDispatcher2, (IntentDispatcher2) IntentDispatcher.dispatch(102969, intentDispatcher2));
                if ((Boolean) IntentDispatcher.dispatch(498491, this.host3)) {
                    IntentDispatcher.dispatch(119235, this.host3);
                } else {
                    // The false path hands the Intent to the host with action 10876; the true path
                    // does not use it.
                    IntentDispatcher.dispatch(10876, this.host3, intent);
                }
                StringBuilder builder2 = new StringBuilder(prefix).append((String) invoke(503881));
                short suffixKey = (short) (OffsetSeed.value() ^ 0xfffffc82);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixIndex = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    suffixCodes[suffixIndex] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixIndex));
                    suffixIndex++;
                }
                AppLog.fine(tag, builder2.append(new String(suffixCodes, 0, suffixIndex)).toString());
                break;
            }
            case 0x0c: {
                Context context3 = (Context) args[0];
                Intent intent2 = (Intent) args[1];
                short prefixKey = (short) (OffsetSeed.value() ^ 0xffffae1e);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds twice prefixKey plus the index to each code point.
                    codes[index] = codec.encode(prefixKey + prefixKey + index + codec.decode(codePoint));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(130039));
                short middleKey = (short) (OffsetSeed.value() ^ 0xffffcb6d);
                int[] middleCodes = new int["".length()];
                CodePointIterator middleIterator = new CodePointIterator("");
                int middleIndex = 0;
                while (middleIterator.hasNext()) {
                    int codePoint = middleIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    middleCodes[middleIndex] = codec.encode(middleKey + middleIndex + codec.decode(codePoint));
                    middleIndex++;
                }
                String str5 = builder.append(new String(middleCodes, 0, middleIndex))
                        .append(((Boolean) IntentDispatcher.dispatch(498491, this.host3)).booleanValue()).toString();
                short tagKey = (short) (KeySeed.value() ^ 0x30df);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts three times tagKey plus the index.
                    tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + tagIndex));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, str5);
                IntentDispatcher.dispatch(335942, this.host3);
                IntentDispatcher intentDispatcher3 = this.host3;
                IntentDispatcher.dispatch(433459, intentDispatcher3, (IntentDispatcher2) IntentDispatcher.dispatch(102969, intentDispatcher3));
                if ((Boolean) IntentDispatcher.dispatch(498491, this.host3)) {
                    IntentDispatcher.dispatch(119235, this.host3);
                } else {
                    // The only control-flow difference from branch 0x09: the false path forwards
                    // the Intent with action 151741.
                    IntentDispatcher.dispatch(151741, this.host3, intent2);
                }
                AppLog.fine(tag,
                        new StringBuilder(prefix).append((String) invoke(297997))
                        .append(SuffixDecoder.decodeKeyed("", (short) (KeySeed.value() ^ 0x1367),
                        (short) (KeySeed.value() ^ 0xb1d))).toString());
                break;
            }
            case 0x10: {
                Context context4 = (Context) args[0];
                Intent intent3 = (Intent) args[1];
                // Logs at info level and skips the host-state sequence that the other
                // Intent-taking branches run.
                String prefix = TagDecoder.decodeKeyed("", (short) (ByteSeed.value() ^ 0x4b1f),
                        (short) (ByteSeed.value() ^ 0x7f61));
                String str7 = new StringBuilder(prefix).append((String) invoke(75859))
                        .append(LabelDecoder.decodeKeyed("",
                        (short) (DispatchKey.value() ^ 0xffffcc7f), (short) (DispatchKey.value() ^ 0xfffffc3c))).toString();
                short tagKey = (short) (MaskSeed.value() ^ 0x53dd);
                short tagStep = (short) (MaskSeed.value() ^ 0x136);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = CipherTable.keys;
                    // Groups as keys[i % len] ^ (2 * tagKey + i * tagStep), so the index is scaled
                    // by tagStep before the XOR.
                    codes[index] = codec.encode((keys[index % keys.length] ^ tagKey + tagKey + index * tagStep) + decoded);
                    index++;
                }
                AppLog.info(new String(codes, 0, index), str7);
                ((Integer) IntentDispatcher.dispatch(265495, this.host3, context4)).intValue();
                break;
            }
            case 0x12: {
                // Only builds a message and logs it at info level; no host action is called.
                Context context5 = (Context) args[0];
                Intent intent4 = (Intent) args[1];
                String prefix = TextDecoder.decodeKeyed("", (short) (ShiftSeed.value() ^ 0xffffd67c),
                        (short) (ShiftSeed.value() ^ 0xffff8eac));
                String str8 = new StringBuilder(prefix).append((String) invoke(373849))
                        .append(TagDecoder.decode("",
                        (short) (KeySeed.value() ^ 0x2109))).toString();
                AppLog.info(TitleDecoder.decode("", (short) (ByteSeed.value() ^ 0x1129)),
                        str8);
                break;
            }
            default:
                // Forwards the reduced key, not the original action code, to the superclass.
                return super.invoke(key, args);
        }
        return obj;
    }
}
