/*
 * Tracks three integer counters and a total length, each -1 until set, and turns them into log
 * output and return values. A static switch reads or writes one field of a given report by request
 * code. The instance switch logs trace and fine messages under a generated tag. It returns a
 * field, a constant from ActionKind3 or ActivityHandle, or a report line joining all four values.
 * Codes it does not match go to AbstractLogger. Message pieces come from calling dispatch again
 * with other codes, so results depend on both this switch and the parent's.
 */
package app.backup;

public class StatusReport extends AbstractLogger {

    /**
     * Built once in the static initializer from seed-derived keys, and fixed after class
     * initialization.
     */
    public static final String constantText;
    /**
     * -1 means not yet set. The report line needs every field above -1, so 0 counts as set.
     */
    public int firstValue = -1;
    public int secondValue = -1;
    public int thirdValue = -1;
    /**
     * A long, unlike the three int counters, so the static write for it must receive a Long.
     */
    public long totalLength = -1L;

    static {
        int seed = MersenneTwister.nextSeedInt();
        // A constant made only from literals. The pattern ~a & b | ~b & a used below is bitwise
        // XOR, so firstKey equals mask ^ seed.
        int mask = ~-1501217884 & 0x5e5b9be2 | ~1583061986 & 0xa6853ba4;
        int firstKey = ~mask & seed | ~seed & mask;
        int seed2 = MersenneTwister.nextSeedInt();
        // The same XOR pattern combines seed2 with a literal to give secondKey.
        int secondKey = ~-119609232 & seed2 | ~seed2 & 0xf8dee870;
        int random = SeedGenerator2.nextRandomInt();
        // offset is firstKey XOR a fresh random value, truncated to 16 bits. shift is built the
        // same way from secondKey.
        short offset = (short) (~firstKey & random | ~random & firstKey);
        int random2 = SeedGenerator2.nextRandomInt();
        short shift = (short) (~secondKey & random2 | ~random2 & secondKey);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int c = iterator.nextChar();
            CodeTable table = CodeTable.forCode(c);
            // Each code is mapped in, lowered by offset + index, raised by shift, and mapped back
            // out.
            int mapped = table.mapIn(c);
            // adds offset and index through carry propagation
            int sum = offset;
            int carry = index;
            // For example, offset 5 and index 3 step through (sum, carry) pairs (6, 2), (4, 4) and
            // (0, 8), ending with sum 8 when the carry is 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = table.mapOut(mapped - sum + shift);
            // Adds 1 to index by the same carry method: index 3 goes to 2 with carry 2, then 0
            // with carry 4, then 4 with no carry. index stays the count of filled slots.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        constantText = new String(codes, 0, index);
    }

    // Reads or writes a field of the given report, selected by the request code.
    public static Object call(int code, Object... args) {
        // Alias for staticDispatch, with the same codes and results.
        return staticDispatch(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        Number number;
        // Odd and even cases pair up as read and write for each field: 11/12 first, 13/14 second,
        // 15/19 third, 20/21 total. Remainders 16 to 18 and any other unmatched value return null.
        switch (code % (0x5404debf ^ SwitchSeed.value())) {
            case 11:
                number = ((StatusReport) args[0]).firstValue;
                break;
            case 12:
                // The assignment's value is boxed and returned, so a write answers with the new
                // value. args[1] must be an Integer, and a Long throws ClassCastException.
                number = ((StatusReport) args[0]).firstValue = (Integer) args[1];
                break;
            case 13:
                number = ((StatusReport) args[0]).secondValue;
                break;
            case 14:
                number = ((StatusReport) args[0]).secondValue = (Integer) args[1];
                break;
            case 15:
                number = ((StatusReport) args[0]).thirdValue;
                break;
            case 19:
                number = ((StatusReport) args[0]).thirdValue = (Integer) args[1];
                break;
            case 20:
                // Reading totalLength returns a boxed Long, while the counter reads return
                // Integer.
                number = ((StatusReport) args[0]).totalLength;
                break;
            case 21:
                // Requires a Long argument; an Integer here throws ClassCastException.
                number = ((StatusReport) args[0]).totalLength = (Long) args[1];
                break;
            default:
                return null;
        }
        return number;
    }

    private Object handle(int code, Object... args) {
        // The remainder is computed once. Unmatched codes pass this remainder to the parent, not
        // the original code.
        int caseCode = code % (0x5404debf ^ SwitchSeed.value());
        Object result;
        switch (caseCode) {
            case 1:
                {
                    // dispatch is overridden to call handle, so this self-call for the message
                    // prefix comes back into this switch or, if unmatched, into the parent's.
                    StringBuilder builder = new StringBuilder().append((String) dispatch(238394));
                    short key = (short) (KeySeed.value() ^ 0xffff8a58);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int c = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        codes[index] = table.mapOut(table.mapIn(c) - (key + index));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).toString();
                    String tag = StringDecoder.decodeShort("", (short) (KeySeed.value() ^ 0xffffa5f6));
                    AppLog.trace(tag, message);
                    String report;
                    // All four fields must be non-negative. Any one still at -1 leaves the report
                    // null.
                    if (firstValue > -1 && secondValue > -1 && thirdValue > -1 && totalLength > -1L) {
                        StringBuilder reportBuilder = new StringBuilder().append(firstValue);
                        short separatorKey = (short) (MaskSeed.value() ^ 0x4649);
                        int[] separatorCodes = new int["".length()];
                        CodePointIterator separatorIterator = new CodePointIterator("");
                        int separatorIndex = 0;
                        while (separatorIterator.hasMore()) {
                            int c = separatorIterator.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            separatorCodes[separatorIndex] = table.mapOut(separatorKey + separatorIndex + table.mapIn(c));
                            separatorIndex++;
                        }
                        String separator = new String(separatorCodes, 0, separatorIndex);
                        // For example, values 1, 2, 3 and 4096 give "1", the separator, "2", the
                        // separator, "3", the separator, then "4096". The separator is generated
                        // once and reused all three times.
                        String withSecond = reportBuilder.append(separator).toString() + secondValue + separator;
                        String withThird = withSecond + thirdValue + separator;
                        report = withThird + totalLength;
                        result = report;
                    } else {
                        // The incomplete case logs at notice level before returning null.
                        AppLog.notice(tag,
                                (String) dispatch(341336)
                                + CodecUtils.decryptSimple("", (short) (RandomSeeds.stateA() ^ 0x7476)));
                        report = null;
                        result = null;
                    }
                    // String concatenation writes the report, or the word null when the fields are
                    // incomplete, into the fine log.
                    AppLog.fine(tag,
                            (String) dispatch(16256) + CryptoUtil2.decodeWithKeys("",
                            (short) (RandomSeeds.stateA() ^ 0x5be3), (short) (RandomSeeds.stateA() ^ 0x2c7f)) + report);
                    break;
                }
            case 2:
                // Returns generated text and logs nothing.
                result = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffad98), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc723));
                break;
            case 3:
                {
                    String prefix = (String) dispatch(173378);
                    String detail = CryptoUtil.decodeIndexed("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc43d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc510));
                    String message = prefix + detail;
                    short key = (short) (KeySeed.value() ^ 0xffff97aa);
                    short step = (short) (KeySeed.value() ^ 0xfffffb38);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int c = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int mapped = table.mapIn(c);
                        short[] mask = KeyTable.mask;
                        // Because + binds tighter than ^, the mask entry is XORed with 2·key +
                        // index·step. For example, key 5, step 3 and index 2 give mask ^ 16, which
                        // is then added to the mapped value.
                        codes[index] = table.mapOut((mask[index % mask.length] ^ key + key + index * step) + mapped);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, (String) dispatch(335918) + detail);
                    // Returns a fixed ActionKind3 constant after the two logs. No field is read or
                    // changed.
                    result = ActionKind3.DEFAULT;
                    break;
                }
            case 5:
                {
                    String prefix = (String) dispatch(75854);
                    String detail = StringDecoder.decodePair("", (short) (HashSeed.value() ^ 0xffffa5e2),
                            (short) (HashSeed.value() ^ 0xffff8e36));
                    String message = prefix + detail;
                    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd4cc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int c = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        codes[index] = table.mapOut(table.mapIn(c) - (key + key + index));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, (String) dispatch(465950) + detail);
                    // Returns a fixed ActivityHandle constant after logging. No field is read or
                    // changed.
                    result = ActivityHandle.REPORT;
                    break;
                }
            case 6:
                {
                    StringBuilder builder = new StringBuilder().append((String) dispatch(70436));
                    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb291);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int c = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // The parentheses XOR the key with the index, unlike the loops that add
                        // the index.
                        codes[index] = table.mapOut((key ^ index) + table.mapIn(c));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).toString();
                    short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd588);
                    short tagShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb253);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasMore()) {
                        int c = tagIterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        tagCodes[tagIndex] = table.mapOut(tagKey + tagIndex + table.mapIn(c) + tagShift);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    StringBuilder valueBuilder = new StringBuilder().append((String) dispatch(173378));
                    short valueKey = (short) (MaskSeed.value() ^ 0x406d);
                    int[] valueCodes = new int[""
                            .length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueIndex = 0;
                    while (valueIterator.hasMore()) {
                        int c = valueIterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        valueCodes[valueIndex] = table.mapOut(table.mapIn(c) - (valueKey ^ valueIndex));
                        valueIndex++;
                    }
                    AppLog.fine(tag, valueBuilder.append(new String(valueCodes, 0, valueIndex)).append(secondValue).toString());
                    // Returns secondValue boxed as an Integer, including -1 when it is unset.
                    result = secondValue;
                    break;
                }
            case 7:
                {
                    String message = (String) dispatch(2)
                            + CryptoUtil2.decodeSingle("", (short) (SwitchSeed.value() ^ 0xffffcec4));
                    short key = (short) (MaskSeed.value() ^ 0x1ee8);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int c = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int mapped = table.mapIn(c);
                        short[] mask = KeyTable.mask;
                        codes[index] = table.mapOut((mask[index % mask.length] ^ key + key + index) + mapped);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag,
                            (String) dispatch(232976) + BitStringUtils.rotateString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x21bb), (short) (MersenneTwister.nextSeedInt() ^ 0xb23)) + totalLength);
                    // Returns totalLength boxed as a Long, including -1 when it is unset.
                    result = totalLength;
                    break;
                }
            case 8:
                {
                    StringBuilder builder = new StringBuilder().append((String) dispatch(287156));
                    short key = (short) (MaskSeed.value() ^ 0x23d3);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int c = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        codes[index] = table.mapOut(key + key + key + index + table.mapIn(c));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).toString();
                    short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x21c6);
                    short tagShift = (short) (MersenneTwister.nextSeedInt() ^ 0x3618);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasMore()) {
                        int c = tagIterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        tagCodes[tagIndex] = table.mapOut(table.mapIn(c) - (tagKey + tagIndex) + tagShift);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, message);
                    StringBuilder valueBuilder = new StringBuilder().append((String) dispatch(308828));
                    short valueKey = (short) (KeySeed.value() ^ 0xffffb996);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueIndex = 0;
                    while (valueIterator.hasMore()) {
                        int c = valueIterator.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        valueCodes[valueIndex] = table.mapOut(table.mapIn(c) - (valueKey + valueIndex));
                        valueIndex++;
                    }
                    AppLog.fine(tag, valueBuilder.append(new String(valueCodes, 0, valueIndex)).append(firstValue).toString());
                    // Returns firstValue boxed as an Integer, including -1 when it is unset.
                    result = firstValue;
                    break;
                }
            default:
                // Unmatched remainders are answered by AbstractLogger's dispatch.
                return super.dispatch(caseCode, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Every dispatch call made in this class, including the self-calls for message pieces,
        // tries this switch first.
        return handle(code, args);
    }
}
