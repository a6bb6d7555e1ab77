/*
 * Holds an owner (ActionKind3) and a name, and exposes them, plus a set of logging actions,
 * through integer-keyed dispatch methods instead of direct calls. Both dispatchField and dispatch
 * reduce the incoming code modulo a divisor computed from SeedGenerator.seedInt(), so a case runs
 * only when the remainder lands on its label. Any other remainder falls to null, or in dispatch to
 * the superclass. Several dispatch cases build their log text by calling back into this object
 * through call(), so those nested lookups go through the same remainder arithmetic. The static
 * label is built once, when the class loads.
 */
package app.backup;

public class DirectTransferTask extends AbstractLogger {
    public static final int retryCount = 4;
    /**
     * A blank final, so it must be assigned exactly once, which the static initializer below does.
     */
    public static final String label;
    /**
     * Starts null; dispatchField case 11 sets it, and dispatch cases 1 and 7 read it.
     */
    public ActionKind3 owner = null;
    /**
     * Starts null; dispatchField case 13 sets it, and dispatch cases 1 and 6 read it.
     */
    public String name = null;

    /**
     * Static getter and setter switch for owner and name. args[0] must be the target instance and,
     * for setters, args[1] the new value; the casts are unchecked, so a wrong type throws
     * ClassCastException. Setters return the value just stored.
     */
    public static Object dispatchField(int code, Object... args) {
        Object value;
        // In Java the remainder takes the sign of the dividend, so a negative code can never match
        // cases 10 to 13 and returns null. A zero divisor would throw ArithmeticException.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
                return ((DirectTransferTask) args[0]).owner;
            case 11: {
                DirectTransferTask target = (DirectTransferTask) args[0];
                ActionKind3 tmp = (ActionKind3) args[1];
                value = tmp;
                target.owner = tmp;
                return value;
            }
            case 12:
                return ((DirectTransferTask) args[0]).name;
            case 13: {
                DirectTransferTask target2 = (DirectTransferTask) args[0];
                String tmp2 = (String) args[1];
                value = tmp2;
                target2.name = tmp2;
                return value;
            }
            default:
                return null;
        }
    }

    static {
        int mask = (0x8446531 | 0xf7bbdb11) & (~138700081 | ~-138683631);
        short key = (short) (SeedGenerator.seedInt() ^ (0x2ec43e8d ^ 0xd13b80ba));
        int seed = SeedGenerator.seedInt();
        // (~m & s) | (~s & m) is the bitwise XOR of m and s, so offset is simply (short) (mask ^
        // seed).
        short offset = (short) (~mask & seed | ~seed & mask);
        // Sized to the source's length in chars; each code point fills at most one slot, and only
        // the first index slots are used afterwards.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) equals key + index for any ints, so each value moves
            // by key + index - offset. For example, key 5, index 2 and offset 3 add 4.
            chars[index] = codec.fromInt((key & index) + (key | index) + codec.toInt(codePoint) - offset);
            // increments index by adding 1 bitwise
            int carry = 1;
            // The loop repeats until no carry is left. From index 3 the carry goes 2, then 4, then
            // 0, leaving index at 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The int[] constructor treats each entry as a Unicode code point and throws
        // IllegalArgumentException for an invalid one.
        label = new String(chars, 0, index);
    }

    /**
     * Selects an action by the remainder of member. Cases 1, 6 and 7 return name- or owner-based
     * values, cases 3 and 5 return shared DEFAULT instances, and case 2 returns a decoded string.
     */
    public Object dispatch(int member, Object... args) {
        int selector = member % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            case 1: {
                // call(287156) re-enters dispatch, so which text comes back depends on where that
                // number's remainder lands.
                String tag = (String) call(287156) + BitStringUtils.decodePair("",
                        (short) (Randoms.nextRandomInt() ^ 0xffffeda0), (short) (Randoms.nextRandomInt() ^ 0xffff98b4));
                String category = StringCrypt.decryptString("",
                        (short) (RandomSeeds.randomInt() ^ 0x483c), (short) (RandomSeeds.randomInt() ^ 0x7fca));
                AppLog.trace(category, tag);
                ActionKind3 currentOwner = this.owner;
                String ownerName;
                // Both owner and name must be non-null to build a result. Otherwise a notice is
                // logged and null becomes the return value.
                if (currentOwner != null && this.name != null) {
                    // The owner's own dispatch(297991) supplies the prefix, and name is appended
                    // to it.
                    ownerName = (String) currentOwner.dispatch(297991) + this.name;
                } else {
                    StringBuilder sb = new StringBuilder().append((String) call(205886));
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffab76);
                    short step = (short) (KeyStream.getCachedInt() ^ 0xffffda96);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        short[] keys = KeyTable.keys;
                        // + binds tighter than ^, so the term is keys[i] ^ (2*key + index*step),
                        // added to the source value. KeyTable.keys is read cyclically through
                        // index % keys.length.
                        chars[index] = codec.fromInt((keys[index % keys.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    AppLog.notice(category, sb.append(new String(chars, 0, index)).toString());
                    ownerName = null;
                }
                StringBuilder sb = new StringBuilder().append((String) call(86690));
                short key = (short) (StateRegister.loadCachedHash() ^ 0x2338);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x3c2b);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    short[] keys = KeyTable.keys;
                    // Here the table term keys[i] ^ (index*step + key) is subtracted instead of
                    // added.
                    chars[index] = codec.fromInt(value - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                // Appending a null String writes the text null, so on the fallback path the logged
                // message ends with it.
                AppLog.fine(category, sb.append(new String(chars, 0, index)).append(ownerName).toString());
                return ownerName;
            }
            case 2: {
                short key = (short) (KeyStream.getCachedInt() ^ 0xffff8ec2);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each value moves down by 2*key + index, so neighbouring positions use
                    // offsets that differ by one.
                    chars[index] = codec.fromInt(codec.toInt(codePoint) - (key + key + index));
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 3: {
                String prefix = (String) call(5420);
                String suffix = TextDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x57ee));
                String message = prefix + suffix;
                String category = PairDecoder.decode("",
                        (short) (RandomSeeds.randomInt() ^ 0x3d38), (short) (RandomSeeds.randomInt() ^ 0xefe));
                AppLog.trace(category, message);
                AppLog.fine(category, (String) call(455114) + suffix);
                // Both log lines share suffix, and the returned object is the shared
                // ActionKind3.DEFAULT rather than a new instance.
                return ActionKind3.DEFAULT;
            }
            case 5: {
                String prefix = (String) call(400934);
                String suffix = CryptoUtil.decryptSingleKey("", (short) (StateRegister.loadCachedHash() ^ 0x5043));
                String message = prefix + suffix;
                String category = KeyDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x35ce));
                AppLog.trace(category, message);
                AppLog.fine(category, (String) call(48764) + suffix);
                // Same shape as case 3, but it returns ActivityHandle.DEFAULT.
                return ActivityHandle.DEFAULT;
            }
            case 6: {
                StringBuilder sb = new StringBuilder().append((String) call(249230));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffb5e7);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    short[] keys = KeyTable.keys;
                    // Same formula as case 1 with the step fixed at 1: keys[i] ^ (2*key + index).
                    chars[index] = codec.fromInt((keys[index % keys.length] ^ key + key + index) + value);
                    index++;
                }
                String message = sb.append(new String(chars, 0, index)).toString();
                String category = BitStringUtils.decodeSwapped("", (short) (SeedGenerator.seedInt() ^ 0xffff9c5c),
                        (short) (SeedGenerator.seedInt() ^ 0xffffa421));
                AppLog.trace(category, message);
                StringBuilder tail = new StringBuilder().append((String) call(449696));
                short tailKey = (short) (HashSource.currentHash() ^ 0x70f8);
                int[] tailChars = new int["".length()];
                CodePointReader tailReader = new CodePointReader("");
                int tailIndex = 0;
                while (tailReader.hasNext()) {
                    int codePoint = tailReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds 3*tailKey + tailIndex to each value.
                    tailChars[tailIndex] = codec.fromInt(tailKey + tailKey + tailKey + tailIndex + codec.toInt(codePoint));
                    tailIndex++;
                }
                AppLog.fine(category, tail.append(new String(tailChars, 0, tailIndex)).append(this.name).toString());
                // name is returned and logged without a null check and may be null.
                return this.name;
            }
            case 7: {
                StringBuilder sb = new StringBuilder().append((String) call(379262));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffcd49);
                short shift = (short) (KeyStream.getCachedInt() ^ 0xffff99a4);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts key + index, then adds shift, so the net shift at position i is
                    // shift - key - i.
                    chars[index] = codec.fromInt(codec.toInt(codePoint) - (key + index) + shift);
                    index++;
                }
                String message = sb.append(new String(chars, 0, index)).toString();
                short categoryKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5815);
                int[] categoryChars = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryIndex = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    categoryChars[categoryIndex] = codec.fromInt(codec.toInt(codePoint) - (categoryKey + categoryIndex));
                    categoryIndex++;
                }
                String category = new String(categoryChars, 0, categoryIndex);
                AppLog.trace(category, message);
                StringBuilder tail = new StringBuilder().append((String) call(124616));
                short tailKey = (short) (HashSource.currentHash() ^ 0x2fb);
                int[] tailChars = new int["".length()];
                CodePointReader tailReader = new CodePointReader("");
                int tailIndex = 0;
                while (tailReader.hasNext()) {
                    int codePoint = tailReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds 2*tailKey + tailIndex to each value.
                    tailChars[tailIndex] = codec.fromInt(tailKey + tailKey + tailIndex + codec.toInt(codePoint));
                    tailIndex++;
                }
                // Appending an Object uses String.valueOf, which writes null for a missing owner
                // and the owner's toString otherwise.
                AppLog.fine(category, tail.append(new String(tailChars, 0, tailIndex)).append(this.owner).toString());
                return this.owner;
            }
            default:
                // Unmatched remainders, including 4, 0 and negatives, pass the already-reduced
                // selector, not the original member, to AbstractLogger.dispatch.
                return super.dispatch(selector, args);
        }
    }

    /**
     * Forwards unchanged, so every nested call(n) inside dispatch takes the same remainder path.
     */
    public Object call(int member, Object... args) {
        return dispatch(member, args);
    }
}
