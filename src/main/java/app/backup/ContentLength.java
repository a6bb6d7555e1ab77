/*
 * Holds one content length, which starts at -1, and answers numbered requests about it through
 * dispatch. handle takes the request number modulo 0x5404debf XOR SeedGenerator.seedInt() and runs
 * the matching case. Any index without a case goes to the AbstractLogger dispatch. Most cases
 * build log text from nested dispatch calls and from strings decoded by keyed per-character
 * shifts, then trace on entry and log again on exit. Case 1 returns the length as decimal text or
 * null, and case 6 returns it boxed. lengthAccessor reads or writes the field of a ContentLength
 * passed in args.
 */
package app.backup;

public class ContentLength extends AbstractLogger {

    /**
     * Public and final, and computed once by the static initializer below.
     */
    public static final String prefix;

    /**
     * A value of -1 means the length is unknown. Case 1 accepts any value above -1, including 0.
     * lengthAccessor case 10 overwrites it.
     */
    public long length = -1L;

    static {
        int seed = MersenneTwister.nextSeedInt();
        // The pattern (a | b) & (~a | ~b) equals a ^ b, so mask is seed XOR 0x72134a6, since
        // 119616678 is the same constant.
        int mask = (seed | 0x72134a6) & (~seed | ~119616678);
        int hash = StateRegister.loadCachedHash();
        // This is the same XOR pattern over two constants, so mixed is 0x7e3f4f80 XOR 0x5132694e.
        int mixed = (0x7e3f4f80 | 0x5132694e) & (~2118078336 | ~1362258254);
        int randomValue = RandomSeeds.randomInt();
        // Again an XOR, randomValue ^ mask, truncated to 16 bits.
        short key = (short) ((randomValue | mask) & (~randomValue | ~mask));
        // (~mixed & hash | ~hash & mixed) is mixed ^ hash, so offset is a random int XOR mixed XOR
        // hash, cut to a short.
        short offset = (short) (RandomSeeds.randomInt() ^ (~mixed & hash | ~hash & mixed));
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so index stays in bounds.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int carry = mapper.toCode(codePoint);
            int sum = key + index;
            // Adds carry to sum bit by bit.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored code is toCode + key + index - offset. Each position shifts by its own
            // index, so position 2 adds key + 2.
            codes[index] = mapper.fromCode(sum - offset);
            // (i & 1) + (i | 1) is i + 1 for every int. For i = 4 it gives 0 + 5 = 5, and for i =
            // 5 it gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        // Only the first index slots are used, and index is the number of code points read.
        prefix = new String(codes, 0, index);
    }

    /**
     * Java's % keeps the sign of methodNo, so a negative number gives a negative index, which
     * lands in default.
     */
    private Object handle(int methodNo, Object... args) {
        int methodIndex = methodNo % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (methodIndex) {
            case 1: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(86690));
                short key = (short) (SplitMixRandom.nextInt() ^ 0x3c54);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x5b4c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Multiplication binds tighter than ^, so each code gains (index * step) XOR
                    // key.
                    codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(codePoint));
                    index++;
                }
                final String message = builder.append(new String(codes, 0, index)).toString();
                final String tag = DualKeyDecoder.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x6579),
                        (short) (StateRegister.loadCachedHash() ^ 0x88a));
                AppLog.trace(tag, message);
                // The field is read once, so the test and the formatting see the same value.
                long length = this.length;
                String contentLength;
                // Lengths from 0 upward become decimal text. A length of -1 or lower gives null
                // and a notice log.
                if (length > -1L) {
                    contentLength = String.valueOf(length);
                    result = contentLength;
                } else {
                    AppLog.notice(tag,
                            (String) dispatch(16256)
                            + BackupUtils.decodeShifted("",
                            (short) (KeyStream.getCachedInt() ^ 0xfffff318), (short) (KeyStream.getCachedInt() ^ 0xfffff636)));
                    contentLength = null;
                    result = null;
                }
                StringBuilder endBuilder = new StringBuilder().append((String) dispatch(368426));
                short endKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8465);
                short endStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa6cf);
                int[] endCodes = new int["".length()];
                CodePointIterator endIterator = new CodePointIterator("");
                int endIndex = 0;
                while (endIterator.hasNext()) {
                    int codePoint = endIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toCode(codePoint);
                    short[] table = KeyTable.KEYS;
                    // Since + binds tighter than ^, this subtracts the table entry XOR (endIndex *
                    // endStep + endKey). The table index wraps, so with a 4-entry table position 5
                    // uses entry 1.
                    endCodes[endIndex] = mapper.fromCode(value - (table[endIndex % table.length] ^ endIndex * endStep + endKey));
                    endIndex++;
                }
                // StringBuilder appends a null String as the text "null", so an unknown length
                // still yields a message.
                AppLog.fine(tag, endBuilder.append(new String(endCodes, 0, endIndex)).append(contentLength).toString());
                break;
            }
            case 2: {
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa282);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each position loses 2 * key + index. This case only returns the decoded text
                    // and writes no log.
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + index));
                    index++;
                }
                result = new String(codes, 0, index);
                break;
            }
            case 3: {
                // The decoded suffix is shared by the entry and exit messages. The case returns
                // ActionKind3.DEFAULT whatever the length is.
                StringBuilder builder = new StringBuilder().append((String) dispatch(460532));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffff8260);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(codePoint));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                final String message = builder.append(suffix).toString();
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xfffffccf);
                short tagOffset = (short) (KeyStream.getCachedInt() ^ 0xfffffd69);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The tag shift adds tagKey + tagOffset + tagIndex to each code.
                    tagCodes[tagIndex] = mapper.fromCode(tagKey + tagIndex + mapper.toCode(codePoint) + tagOffset);
                    tagIndex++;
                }
                final String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, message);
                AppLog.fine(tag, (String) dispatch(260066) + suffix);
                result = ActionKind3.DEFAULT;
                break;
            }
            case 5: {
                // The suffix joins both log lines, and the case returns ActivityHandle.CONTENT.
                String name = (String) dispatch(92108);
                String suffix = BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe6ed));
                final String message = name + suffix;
                final String tag = SingleKeyDecoder.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffab83));
                AppLog.trace(tag, message);
                AppLog.fine(tag, (String) dispatch(37928) + suffix);
                result = ActivityHandle.CONTENT;
                break;
            }
            case 6: {
                final String message = (String) dispatch(357590) + TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x6fa4));
                short key = (short) (RandomSeeds.randomInt() ^ 0x509);
                short offset = (short) (RandomSeeds.randomInt() ^ 0x4739);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code loses key + index + offset.
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index) - offset);
                    index++;
                }
                final String tag = new String(codes, 0, index);
                AppLog.trace(tag, message);
                AppLog.fine(tag,
                        (String) dispatch(428024)
                        + SimpleDecoder.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x27f5))
                        + this.length);
                // The field is boxed as a Long, so -1 comes back as well when the length is
                // unknown.
                result = this.length;
                break;
            }
            default:
                // The parent receives the already reduced methodIndex, not methodNo.
                return super.dispatch(methodIndex, args);
        }
        return result;
    }

    /**
     * The number is reduced the same way as in handle. Case 9 returns args[0]'s length. Case 10
     * stores args[1], which must be a non-null Long, and returns the stored value. Other indices
     * give null.
     */
    public static Object lengthAccessor(int n, Object... args) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9:
                return ((ContentLength) args[0]).length;
            case 10:
                return ((ContentLength) args[0]).length = (Long) args[1];
        }
        return null;
    }

    @Override
    public Object dispatch(int methodNo, Object... args) {
        // Every dispatch call, including the nested ones inside handle, re-enters handle and is
        // reduced again.
        return handle(methodNo, args);
    }

}
