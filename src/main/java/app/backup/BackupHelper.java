/*
 * Provides a progress fragment that holds a CancelableTask and offers its behaviour through
 * integer-keyed entry points instead of named methods. Every call to invoke is reduced modulo a
 * seed-derived divisor, and dispatch routes the result to a case block; ids it does not handle go
 * on, already reduced, to ProgressFragment.invoke. One case takes a Context and stores it in the
 * task field when it is a CancelableTask. Later cases read, cancel or query that stored task, so
 * the attaching call must come first. The static initializer builds four string constants once,
 * from seed values, when the class loads, and staticInvoke creates new instances.
 */
package app.backup;

import android.content.Context;

import com.ixvano.android.sdcardbackup.R;

public class BackupHelper extends ProgressFragment {
    public static final String FIRST_VALUE;
    public static final String SECOND_VALUE;
    public static final String THIRD_VALUE;
    public static final String FOURTH_VALUE;
    /**
     * Set by dispatch case 20 when the Context it receives is a CancelableTask. Case 9 returns it,
     * and cases 193 and 197 dereference it, so those two need it to have been set first. The field
     * is public, so other code may also assign it.
     */
    public CancelableTask task;

    // Decodes the string constants at class load.
    static {
        // Every key below comes from the static seed accessors, so the decoded constants depend on
        // those accessors returning the same values on each run.
        int seed = BaseSeed.value();
        // (a | b) & (~a | ~b) equals a ^ b, so mask is seed XORed with a fixed constant. The same
        // pattern recurs in the following lines.
        int mask = (seed | 0xea38d9e) & (~seed | ~245599646);
        // & binds tighter than ^, so the two constants are combined first. That result is XORed
        // with OffsetSeed, and the cast keeps the low 16 bits.
        short key = (short) (OffsetSeed.value() ^ (0x7064aa4f | 0x8f9b3104) & (~1885645391 | ~-1885654780));
        int offset = OffsetSeed.value();
        // ~mask & offset | ~offset & mask is mask ^ offset; it becomes the second key passed
        // alongside key.
        FIRST_VALUE = CryptoUtil2.decodeWithKeys("", key, (short) (~mask & offset | ~offset & mask));
        int maskKey = MaskSeed.value() ^ 0xa588e79e;
        SECOND_VALUE = BitStringUtils.shiftString("", (short) (OffsetSeed.value() ^ maskKey),
                (short) (OffsetSeed.value() ^ (0x3aad4c9a | 0xc552d72e) & (~984435866 | ~-984426706)));
        int shift = ShiftSeed.value() ^ (0x7324ff5e | 0x5c29f011) & (~1931804510 | ~1546252305);
        short base = (short) (ModSeed.value() ^ ((~1063668877 & 0x2d186657 | ~756573783 & 0x3f664c8d) ^ 0x127e0cd2));
        short step = (short) (ModSeed.value() ^ shift);
        // The buffer is sized to the source length, but the loop may yield fewer code points than
        // chars, so only the first count entries become the String.
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            // A codec is chosen for each character. That same codec converts the character to an
            // index and converts the shifted index back.
            CharCodec codec = CharCodec.forChar(ch);
            int index = codec.toIndex(ch);
            int scaled = count * step;
            // ~base & scaled | ~scaled & base is base ^ (count * step), so the subtracted offset
            // changes with position. For example, base 5 and step 2 at position 3 give 5 ^ 6 = 3.
            codes[count] = codec.fromIndex(index - (~base & scaled | ~scaled & base));
            count++;
        }
        THIRD_VALUE = new String(codes, 0, count);
        // The same XOR identity makes mixMask one constant XORed with another; factor is then
        // BaseSeed XORed with mixMask.
        int mixMask = (0xe330685 | 0xe3335eb) & (~238225029 | ~238237163);
        short addend = (short) (BaseSeed.value() ^ (0x35b48113 ^ 0x35b4a73f));
        int baseSeed = BaseSeed.value();
        short factor = (short) ((baseSeed | mixMask) & (~baseSeed | ~mixMask));
        int[] fourthCodes = new int["".length()];
        CharIterator fourthChars = new CharIterator("");
        int position = 0;
        while (fourthChars.hasNext()) {
            int ch = fourthChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int index = codec.toIndex(ch);
            short[] table = KeyTable.ENTRIES;
            // The key table is indexed cyclically, so strings longer than the table reuse its
            // entries from the start.
            short tableKey = table[position % table.length];
            // This loop and the next add by XOR plus a shifted carry until no carry remains, so
            // sum ends as addend + addend + position * factor. For example, adding 3 to 3 gives
            // partial 0 and carry 6, then partial 6 and carry 0, which yields 6.
            int sum = addend;
            int carry = addend;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int product = position * factor;
            while (product != 0) {
                int partial = sum ^ product;
                product = (sum & product) << 1;
                sum = partial;
            }
            fourthCodes[position] = codec.fromIndex((tableKey ^ sum) + index);
            // Adds 1 to position the same way; position is both the output index and the length
            // given to new String.
            int increment = 1;
            while (increment != 0) {
                int partial = position ^ increment;
                increment = (position & increment) << 1;
                position = partial;
            }
        }
        FOURTH_VALUE = new String(fourthCodes, 0, position);
    }

    /**
     * Static entry point keyed like dispatch. An id that reduces to 240 builds a new BackupHelper
     * between a trace log and a fine log and returns it; any other id returns null. If
     * SeedGenerator.seedInt() equalled 0x5404debf, the divisor would be zero and the remainder
     * would throw ArithmeticException. A negative id gives a negative or zero remainder, which
     * matches no case here.
     */
    public static Object staticInvoke(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 240:
                {
                    String tag = TextDecoder.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffe0e3),
                            (short) (SeedGenerator.seedInt() ^ 0xffff9151));
                    String message = BitStringUtils.shiftWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffb96a));
                    AppLog.trace(tag, message);
                    BackupHelper helper = new BackupHelper();
                    AppLog.fine(tag, message);
                    return helper;
                }
            default:
                return null;
        }
    }

    // Runs the numbered operation; unknown ones go to the parent fragment.
    public Object dispatch(int i, Object... args) {
        // Cases that set result break out and return it; cases with nothing to return leave it
        // null.
        Object result = null;
        // The reduced id, not the original i, is what the default branch hands to the parent.
        int methodId = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (methodId) {
            // Returns the stored task, which stays null until case 20 has attached one.
            case 9:
                {
                    short key = (short) (XorSeed.value() ^ 0xffffbbd4);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int index = codec.toIndex(ch);
                        short[] table = KeyTable.ENTRIES;
                        // + binds tighter than ^, so the table entry is XORed with key + key +
                        // count, and that value is then added to the index.
                        codes[count] = codec.fromIndex((table[count % table.length] ^ key + key + count) + index);
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    short first = (short) (XorSeed.value() ^ 0xffffe0e4);
                    short second = (short) (XorSeed.value() ^ 0xffff954d);
                    int[] messageCodes = new int["".length()];
                    CharIterator messageChars = new CharIterator("");
                    int messageCount = 0;
                    while (messageChars.hasNext()) {
                        int ch = messageChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageCount] = codec.fromIndex(codec.toIndex(ch) - (first + messageCount) - second);
                        messageCount++;
                    }
                    String message = new String(messageCodes, 0, messageCount);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    result = task;
                    break;
                }
            // Decodes and returns a string without logging, shifting each position down by key +
            // count.
            case 10:
                {
                    short key = (short) (XorSeed.value() ^ 0xfffff4d3);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (key + count));
                        count++;
                    }
                    result = new String(codes, 0, count);
                    break;
                }
            case 16:
                {
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffb030);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (key + key + count));
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    String message = CharShifter.shiftDown("",
                            (short) (BaseSeed.value() ^ 0x22f));
                    AppLog.trace(tag, message);
                    // Calls the parent's invoke directly, bypassing this class's dispatch. The
                    // invoke below then goes through dispatch, with the decoded string as its
                    // argument.
                    super.invoke(465964);
                    short first = (short) (ModSeed.value() ^ 0x5b94);
                    short second = (short) (ModSeed.value() ^ 0x5069);
                    int[] argCodes = new int[""
                            .length()];
                    CharIterator argChars = new CharIterator("");
                    int argCount = 0;
                    while (argChars.hasNext()) {
                        int ch = argChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        argCodes[argCount] = codec.fromIndex(first + argCount + codec.toIndex(ch) + second);
                        argCount++;
                    }
                    invoke(455300, new String(argCodes, 0, argCount));
                    AppLog.fine(tag, message);
                    break;
                }
            case 20:
                {
                    // args[0] must be a Context: another type throws ClassCastException, and an
                    // empty args array throws ArrayIndexOutOfBoundsException.
                    Context context = (Context) args[0];
                    short key = (short) (MaskSeed.value() ^ 0x1010);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (key ^ count));
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    String message = CryptoUtil2.decodeWithKey("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff8620));
                    AppLog.trace(tag, message);
                    // A context that is not a CancelableTask, including null, leaves any
                    // previously stored task in place.
                    if (context instanceof CancelableTask) {
                        task = (CancelableTask) context;
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 193:
                {
                    short key = (short) (OffsetSeed.value() ^ 0xffff8c20);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex((key ^ count) + codec.toIndex(ch));
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    String message = StringMixer.mix("",
                            (short) (MaskSeed.value() ^ 0x5b31), (short) (MaskSeed.value() ^ 0x40f9));
                    AppLog.trace(tag, message);
                    // Cancels the stored task. If case 20 never attached one, this dereference
                    // throws NullPointerException.
                    task.cancel();
                    AppLog.fine(tag, message);
                    break;
                }
            case 194:
                {
                    String tag = TableDecoder.decode("",
                            (short) (StepSeed.value() ^ 0xffffd094));
                    short key = (short) (ShiftSeed.value() ^ 0x69be);
                    int[] codes = new int[""
                            .length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int index = codec.toIndex(ch);
                        short[] table = KeyTable.ENTRIES;
                        // The table entry is XORed with key + count before the result is
                        // subtracted from the index.
                        codes[count] = codec.fromIndex(index - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    // Returns an int string resource id rather than a String.
                    result = R.string.import_progress_title_bar_title;
                    break;
                }
            case 195:
                {
                    String tag = CharShifter.shiftUp("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff8469));
                    short first = (short) (ShiftSeed.value() ^ 0x7c16);
                    short second = (short) (ShiftSeed.value() ^ 0x264d);
                    int[] codes = new int[""
                            .length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (first + count) + second);
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    // Like case 194, returns a string resource id as an int.
                    result = R.string.dialog_cancel_confirm_restore;
                    break;
                }
            case 196:
                {
                    short key = (short) (ModSeed.value() ^ 0x3ca8);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds key + key + count to each index and returns the decoded string
                        // without logging.
                        codes[count] = codec.fromIndex(key + key + count + codec.toIndex(ch));
                        count++;
                    }
                    result = new String(codes, 0, count);
                    break;
                }
            case 197:
                {
                    String tag = SymbolDecoder.decode("", (short) (StepSeed.value() ^ 0xffffedb0));
                    short key = (short) (BaseSeed.value() ^ 0x4272);
                    int[] codes = new int[""
                            .length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (key + key + key + count));
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    // Returns what the stored task reports as its result. Like case 193, it needs
                    // case 20 to have stored a task first.
                    result = task.getResult();
                    break;
                }
            case 200:
                {
                    String tag = CryptoUtil2.decodeWithKeys("", (short) (ModSeed.value() ^ 0x1960), (short) (ModSeed.value() ^ 0x5f7));
                    String message = BitStringUtils.shiftString("",
                            (short) (BaseSeed.value() ^ 0x58ce), (short) (BaseSeed.value() ^ 0x745e));
                    AppLog.trace(tag, message);
                    // Both calls go through this object's dispatch, in this order, and fall back
                    // to the parent for ids not handled here.
                    invoke(325272);
                    invoke(216918);
                    AppLog.fine(tag, message);
                    break;
                }
            case 201:
                {
                    // args[0] must be an ExportItem. It is logged by appending it to the decoded
                    // prefix, which uses its string form, and is then passed on as the sole
                    // argument of invoke.
                    ExportItem exportItem = (ExportItem) args[0];
                    String message = new StringBuilder(SymbolDecoder.decodePair("",
                            (short) (ModSeed.value() ^ 0x5bc6), (short) (ModSeed.value() ^ 0x69c5))).append(exportItem).toString();
                    String tag = TableDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0xffff935c),
                            (short) (OffsetSeed.value() ^ 0xffffdf2f));
                    AppLog.trace(tag, message);
                    invoke(27289, exportItem);
                    short first = (short) (ModSeed.value() ^ 0x558b);
                    short second = (short) (ModSeed.value() ^ 0x1a13);
                    int[] codes = new int[""
                            .length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int index = codec.toIndex(ch);
                        short[] table = KeyTable.ENTRIES;
                        // count * second + first is computed before the XOR with the table entry,
                        // and the result is subtracted from the index.
                        codes[count] = codec.fromIndex(index - (table[count % table.length] ^ count * second + first));
                        count++;
                    }
                    AppLog.fine(tag, new String(codes, 0, count));
                    break;
                }
            default:
                return super.invoke(methodId, args);
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Because invoke is overridden, every call on this object, including the ones dispatch
        // makes to itself, reaches dispatch before the parent sees it.
        return dispatch(i, args);
    }
}
