/*
 * Holds shared lookup data for text and URI handling and serves it through one selector-driven
 * switch. A static initializer fills character-class tables indexed by character code 0..255,
 * builds a list of PackedConfig entries and indexes them into six HashMaps by different keys, and
 * sets charsets and text constants from helper calls. dispatch reduces an integer selector modulo
 * a value computed at run time and then does one of two things. It either returns one of those
 * static objects, or it runs a small routine: a bound check, an unsigned byte conversion,
 * surrogate-pair formatting or parsing, table range filling, or backslash-escape resolution.
 * invoke and setRange only forward to dispatch, and the escape routine calls back into dispatch,
 * so all work passes through that switch.
 */
package app.backup;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Emoji code tables, character class tables and backslash-escape helpers.
 */
public final class UriEscapes
{
    //
    // Constants
    //

    public final static char SCL = ';';
    /**
     * Escape introducer scanned for by the escape-resolving case; a doubled one stands for a
     * single literal backslash in the output.
     */
    public final static char BSL = '\\';
    /**
     * Same value as the single byte held in REPLACEMENT_BYTES.
     */
    public final static byte QUESTION_BYTE = 0x3f;//0x3f is '?'
    public final static boolean DISABLED = false;
    public final static String EMPTY = "";
    public final static char SPC = ' ';
    public final static char EQU = '=';
    public final static char CLN = ':';

    // combining enclosing keycap (U+20E3)
    public final static int CODE_BASE = 8419;
    public final static char DOT = '.';

    /**
     * Each TEXT_ field is set once in the static initializer from one helper call that takes a
     * string and one or two short keys built from a seed-source call XOR a constant.
     */
    public final static String TEXT_B8FC;
    public final static String TEXT_C167;
    public final static String TEXT_5911;
    public final static String TEXT_DCE7;
    public final static String TEXT_30D9;
    public final static String TEXT_C006;
    public final static String TEXT_013E;
    public final static String TEXT_5E9C;
    public final static String TEXT_6733;
    public final static String TEXT_26FC;
    public final static String TEXT_69C0;
    public final static String TEXT_328F;
    public final static String TEXT_942C;
    public final static String TEXT_B955;
    public final static String TEXT_C34D;
    public final static String TEXT_7ECB;
    public final static String TEXT_84F1;
    /**
     * Not final: the static initializer assigns it twice, and the hex-parsing case puts its
     * current value at the start of the message it logs when parsing fails.
     */
    public static String ERROR_PREFIX;

    /**
     * Line separators kept both as chars and as bytes; the byte arrays hold the same codes, 13 and
     * 10, as the char arrays. Arrays are mutable, so a write into one is seen by every user of the
     * field.
     */
    public final static char[] CRLF_CHARS;
    public final static char[] LF_CHARS;
    public final static byte[] CRLF_BYTES;
    public final static byte[] LF_BYTES;
    /**
     * Returned by the switch in case 3, with ENCODE_CHARSET returned in case 10; both are looked
     * up by name while the class initializes.
     */
    public final static Charset DECODE_CHARSET;
    public final static Charset ENCODE_CHARSET;

    /**
     * One-byte array returned by case 12; as an array it can be changed in place by whoever holds
     * it.
     */
    public final static byte[] REPLACEMENT_BYTES;

    /**
     * One flag per character code 0..255. Index it only with a value already in that range, for a
     * byte its unsigned form as case 20 produces, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final static boolean[] UNRESERVED_SET;

    /**
     * Same indexing rule as UNRESERVED_SET; true only for the hex digit characters in both letter
     * cases.
     */
    public final static boolean[] HEX_DIGIT_SET;

    /**
     * Same indexing rule as UNRESERVED_SET, and true for the same characters plus one more.
     */
    public final static boolean[] PATH_SAFE_SET;

    /**
     * Keyed by PackedConfig.getHeight; if two entries share a key, the one added later in the list
     * replaces the earlier.
     */
    public final static HashMap<Integer, PackedConfig> ENTRIES_BY_CODE;
    /**
     * Two-level index: getDepth selects an inner map, then getWidth selects the entry; inner maps
     * exist only for depths that occur.
     */
    public final static HashMap<Integer, HashMap<Integer, PackedConfig>> ENTRIES_BY_GROUP;
    /**
     * Two-level index on boxed Byte keys, first by getHiByte and then by getLoByte.
     */
    public final static HashMap<Byte, HashMap<Byte, PackedConfig>> ENTRIES_BY_BYTE;
    /**
     * Holds only entries with nonzero getOffset and getFlags equal to 0, keyed by getOffset.
     */
    public final static HashMap<Integer, PackedConfig> ENTRIES_BY_BASE;
    /**
     * Holds entries with nonzero getOffset and getFlags neither 0 nor CODE_BASE, keyed first by
     * getOffset and then by getFlags.
     */
    public final static HashMap<Integer, HashMap<Integer, PackedConfig>> ENTRIES_BY_PAIR;
    /**
     * Holds entries with nonzero getOffset and getFlags equal to CODE_BASE, keyed by getOffset.
     */
    public final static HashMap<Integer, PackedConfig> ENTRIES_BY_ALT;

    //
    // Methods
    //

    public static Object invoke(int selector, Object... args) {
        // Pure pass-through: same selector, same arguments and same result, including null for a
        // selector that reaches no case.
        return dispatch(selector, args);
    }

    /**
     * Runs the routine chosen by selector and returns its result or null. args must fit the chosen
     * case: a wrong type raises ClassCastException, too few entries raise
     * ArrayIndexOutOfBoundsException, and a null Integer, Boolean or Character raises
     * NullPointerException when unboxed. The checking cases return null on success and throw
     * IllegalArgumentException on failure.
     */
    public static Object dispatch(int selector, Object... args) {
        // Stays null for the checking and table-filling cases, which act only through side effects
        // or exceptions.
        Object result = null;
        // The case comes from the remainder, not the selector itself, and the divisor comes from
        // SeedGenerator at run time, so which selector reaches which case depends on that value.
        // Java's % keeps the dividend's sign, so a negative selector gives a remainder of zero or
        // less and ends in default; a divisor of zero throws ArithmeticException.
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // Cases 3 to 12 hand back the static objects themselves, so a caller that changes
                // a returned map or array changes it for every other user.
                result = DECODE_CHARSET;
                break;
            case 4:
                result = ENTRIES_BY_CODE;
                break;
            case 5:
                result = ENTRIES_BY_BASE;
                break;
            case 6:
                result = ENTRIES_BY_PAIR;
                break;
            case 7:
                result = ENTRIES_BY_GROUP;
                break;
            case 8:
                result = ENTRIES_BY_ALT;
                break;
            case 9:
                result = ENTRIES_BY_BYTE;
                break;
            case 10:
                result = ENCODE_CHARSET;
                break;
            case 11:
                result = ERROR_PREFIX;
                break;
            case 12:
                result = REPLACEMENT_BYTES;
                break;
            // checks that an index lies within 0..length
            case 13:
                {
                    // index may equal bytes.length, so the check also fits an exclusive end bound:
                    // for a 4-byte array, 0 through 4 pass while -1 and 5 throw. A null array
                    // throws NullPointerException instead.
                    byte[] bytes = (byte[]) args[0];
                    int index = (Integer) args[1];
                    if ((index < 0) || (index > bytes.length)) {
                        throw new IllegalArgumentException();
                    }
                    break;
                }
            // checks a from/to range
            case 14:
                {
                    byte[] bytes = (byte[]) args[0];
                    int fromIndex = (Integer) args[1];
                    int toIndex = (Integer) args[2];
                    // Each bound is passed back into dispatch with the same selector before the
                    // order test, so equal bounds pass and fromIndex greater than toIndex throws
                    // IllegalArgumentException.
                    dispatch(92119, bytes, fromIndex);
                    dispatch(92119, bytes, toIndex);
                    if (fromIndex > toIndex) {
                        throw new IllegalArgumentException();
                    }
                    break;
                }
            // checks that the argument is not null
            case 15:
                {
                    // Only null is rejected; an empty string or an empty array passes.
                    if (args[0] == null) {
                        throw new IllegalArgumentException();
                    }
                    break;
                }
            // applies two pattern replacements to a string
            case 16:
                {
                    // A null path comes back as null; otherwise the result is the input after two
                    // regex replacements, the second applied to the output of the first.
                    String path = (String) args[0];
                    result = path;
                    if (path != null) {
                        // Two 16-bit keys come from a seed call XOR a constant; the cast to short
                        // keeps only the low 16 bits of each.
                        short c1 = (short) (SplitMixRandom.nextInt() ^ 0x2c71);
                        short c2 = (short) (SplitMixRandom.nextInt() ^ 0x11e0);
                        int[] cpOut = new int["".length()];
                        CharReader charReader = new CharReader("");
                        int j = 0;
                        // Reads code points one at a time and chooses a CodeTable from each. The
                        // key-derived amount is subtracted between mapIn and mapOut of that same
                        // table.
                        while (charReader.hasMore()) {
                            int cp1 = charReader.nextChar();
                            CodeTable codeTable = CodeTable.forCode(cp1);
                            int cp = codeTable.mapIn(cp1);
                            short[] kt = ShortTable.keyTable;
                            // The table value is taken at j modulo the table length, so positions
                            // past the end of keyTable reuse its values cyclically, then XORed
                            // with j * c2 + c1.
                            cpOut[j] = codeTable.mapOut(cp - (kt[j % kt.length] ^ j * c2 + c1));
                            j++;
                        }
                        // new String(int[], offset, count) builds text from code points and uses
                        // only the first j slots that the loop filled.
                        String repFrom = new String(cpOut, 0, j);
                        // The replacement text uses a single key from KeyCache and subtracts 2 * c
                        // + k at position k, so c = 10 at k = 3 subtracts 23.
                        short c = (short) (KeyCache.getCachedInt() ^ 0xffffe9db);
                        int[] cpOut2 = new int["".length()];
                        CharReader charReader2 = new CharReader("");
                        int k = 0;
                        while (charReader2.hasMore()) {
                            int cp1 = charReader2.nextChar();
                            CodeTable codeTable = CodeTable.forCode(cp1);
                            cpOut2[k] = codeTable.mapOut(codeTable.mapIn(cp1) - (c + c + k));
                            k++;
                        }
                        // String.replaceAll treats its first argument as a regular expression and
                        // its second as a replacement in which $ and backslash are special. Text
                        // that is invalid in either role throws PatternSyntaxException or
                        // IllegalArgumentException.
                        result = path.replaceAll(repFrom, new String(cpOut2, 0, k))
                                .replaceAll(CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x561)),
                                BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x208b), (short) (RandomSeeds.randomInt() ^ 0x32b3)));
                    }
                    break;
                }
            // applies two other pattern replacements to a string
            case 17:
                {
                    // Same shape as case 16 with other keys: null in gives null out; otherwise two
                    // chained regex replacements.
                    String inStr = (String) args[0];
                    result = inStr;
                    if (inStr != null) {
                        short c1 = (short) (RandomSeeds.randomInt() ^ 0x43a6);
                        int[] cpOut = new int["".length()];
                        CharReader charReader = new CharReader("");
                        int j = 0;
                        while (charReader.hasMore()) {
                            int cp1 = charReader.nextChar();
                            CodeTable codeTable = CodeTable.forCode(cp1);
                            // Here the subtracted amount is the key XOR the position, so key 5 at
                            // j = 3 subtracts 6.
                            cpOut[j] = codeTable.mapOut(codeTable.mapIn(cp1) - (c1 ^ j));
                            j++;
                        }
                        result = inStr.replaceAll(new String(cpOut, 0, j), ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffef39)))
                                .replaceAll(BitStringUtils.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffe8f9)),
                                CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x606d), (short) (MersenneTwister.nextSeedInt() ^ 0x481c)));
                    }
                    break;
                }
            // formats the code point of a surrogate pair (high low)
            case 18:
                {
                    // Takes the high and low surrogate as Character arguments. Only their low ten
                    // bits are used, so the surrogate tag bits are not checked.
                    char high = ((Character) args[0]).charValue();
                    char low = ((Character) args[1]).charValue();
                    high = (char) (high & 0x3ff);
                    low = (char) (low & 0x3ff);
                    // Surrogate decoding: for high 0xD83D and low 0xDE00 the masked values are
                    // 0x3D and 0x200. (0x3D << 10 | 0x200) is 0xF600, and adding 65536 gives
                    // 0x1F600.
                    int cp = (high << 10 | low) + 65536;
                    // The code point is boxed into a one-element array, the only argument
                    // String.format receives.
                    Object[] formatArgs = { cp };
                    short c = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff756);
                    int[] cpOut = new int["".length()];
                    CharReader charReader = new CharReader("");
                    int j = 0;
                    while (charReader.hasMore()) {
                        int cp1 = charReader.nextChar();
                        CodeTable codeTable = CodeTable.forCode(cp1);
                        // Each format character adds three times the key plus its position, the
                        // opposite direction from the subtraction in cases 16 and 17.
                        cpOut[j] = codeTable.mapOut(c + c + c + j + codeTable.mapIn(cp1));
                        j++;
                    }
                    // String.format throws an IllegalFormatException if the built format needs
                    // arguments other than the single Integer.
                    result = String.format(new String(cpOut, 0, j), formatArgs);
                    break;
                }
            // sets a range of a flag table (table value from to)
            case 19:
                {
                    // Both ends are inclusive, so (table, true, 48, 57) sets ten flags, and
                    // fromIndex above toIndex changes nothing. An end outside the array throws
                    // ArrayIndexOutOfBoundsException after the slots before it have been written.
                    boolean[] bytes = (boolean[]) args[0];
                    boolean isSafe = (Boolean) args[1];
                    int fromIndex = (Integer) args[2];
                    int toIndex = (Integer) args[3];
                    for (int c = fromIndex; c <= toIndex; ++c) {
                        bytes[c] = isSafe;
                    }
                    break;
                }
            // unsigned value of a byte
            case 20:
                {
                    byte aByte = ((Byte) args[0]).byteValue();
                    // Masking with 0xff drops sign extension: byte -1 gives 255 and byte 0x7f
                    // stays 127. The value is returned boxed as an Integer.
                    int value = 0xff & aByte;
                    result = value;
                    break;
                }
            // parses six hex digits at an offset into a surrogate pair
            case 21:
                {
                    // Reads exactly six chars starting at offset i. With fewer than six left, this
                    // throws IndexOutOfBoundsException, because the read sits outside the try.
                    char[] surrogates = (char[]) args[0];
                    int i = (Integer) args[1];
                    String hex = new String(surrogates, i, 6);
                    String unicode;
                    int cp;
                    try {
                        // Six hex digits give at most 0xFFFFFF; values from 0x110000 up lie beyond
                        // Unicode and return null directly without logging.
                        cp = Integer.parseInt(hex, 16);

                        if (cp >= 0x110000) {
                            return null;
                        }
                    } catch (RuntimeException e) {
                        // A NumberFormatException from non-hex text lands here. The message joins
                        // ERROR_PREFIX, a text from a helper call, the six offending chars and a
                        // second text built by the loop below.
                        StringBuilder builder = new StringBuilder().append(ERROR_PREFIX)
                                .append(StringDecoder.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffa5da),
                                (short) (PcgRandom.getSeedInt() ^ 0xfffffcb2))).append(hex);
                        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffcacf);
                        int[] cpOut = new int["".length()];
                        CharReader charReader = new CharReader("");
                        int j = 0;
                        while (charReader.hasMore()) {
                            int cp1 = charReader.nextChar();
                            CodeTable codeTable = CodeTable.forCode(cp1);
                            cpOut[j] = codeTable.mapOut(codeTable.mapIn(cp1) - (key + j));
                            j++;
                        }
                        String msg = builder.append(new String(cpOut, 0, j)).toString();

                        // The tag argument also comes from a helper call on a runtime key; the
                        // caught exception is passed along, and null is returned without touching
                        // result.
                        AppLog.error(CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4e91)), msg, e);

                        return null;
                    }

                    // Removing 0x10000 leaves a 20-bit value whose top ten bits go to the high
                    // surrogate and bottom ten to the low. For 0x1F600 this is 0xF600, giving 0x3D
                    // | 0xD800 = 0xD83D and 0x200 | 0xDC00 = 0xDE00, the inverse of case 18.
                    cp -= 0x10000;

                    unicode = new String(new char[] { (char) (((cp >> 10) & 0x3ff) | 0xd800), (char) ((cp & 0x3ff) | 0xdc00) });
                    result = unicode;
                    break;
                }
            // resolves backslash escapes in a string
            case 22:
                {
                    // A null inStr throws NullPointerException at toCharArray; an empty one gives
                    // an empty result.
                    String inStr = (String) args[0];
                    char[] chars = inStr.toCharArray();
                    char c;
                    StringBuilder unescaped = new StringBuilder();
                    int max = chars.length;

                    String surrogates;

                    int p = 0;

                    // p only moves forward: by 1 for a plain char or a rejected escape, by 2 for a
                    // doubled backslash, and by 8 for an accepted escape, so the loop always ends.
                    while (p < max) {
                        c = chars[p];

                        if (c != BSL) {
                            unescaped.append(c);

                            ++p;
                            continue;
                        }

                        int next = p + 1;

                        // A backslash at the very end has nothing to escape and becomes '?'; p
                        // then reaches max and the loop stops.
                        if (next >= max) {
                            unescaped.append('?');
                        } else if (chars[next] == BSL) {
                            unescaped.append(BSL);
                            p += 2;
                            continue;
                        } else if (p + 7 >= max) {
                            unescaped.append('?');
                        } else if (chars[p + 7] != SCL) {
                            unescaped.append('?');
                        } else {
                            // The six chars after the backslash go back into dispatch with next as
                            // their offset. A non-null String is appended, and p skips the
                            // backslash, the six chars and the ';'. In a\01F600;b the backslash is
                            // at 1 and ';' at 8, so on success the loop resumes at 9 with 'b'.
                            surrogates = (String) dispatch(346773, chars, next);

                            if (surrogates != null) {
                                unescaped.append(surrogates);
                                p += 8;
                                continue;
                            }

                            // A null from that call also becomes '?'; the six chars and the ';'
                            // are then copied as plain text.
                            unescaped.append('?');
                        }

                        // skip only the backslash and go on
                        p = next;
                    }

                    result = unescaped.toString();
                    break;
                }
            // Remainders with no case, including 0 to 2 and 23 or more, return null with no
            // effect.
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards the table, the flag and both bounds unchanged to dispatch under a fixed selector
     * and ignores the result. The static initializer uses it to fill the three character tables,
     * so it runs during class initialization.
     */
    public static void setRange(boolean[] bytes, boolean isSafe, int from, int to) {
        dispatch(417205, bytes, isSafe, from, to);
    }

    static {
        // Static fields are set in textual order; ERROR_PREFIX is assigned here and again after
        // the TEXT_ fields, so anything run in between reads this first value.
        ERROR_PREFIX = "";
        // Each key is a seed-source call XOR a constant cast to short; fields that call the same
        // source twice get two separate calls, one per key.
        TEXT_B8FC = BackupUtils.decodeShifted("", (short) (KeyCache.getCachedInt() ^ 0xffffb8fc), (short) (KeyCache.getCachedInt() ^ 0xffffb8a5));
        TEXT_C167 = StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffc167), (short) (SeedGenerator.seedInt() ^ 0xffff9e0c));
        TEXT_5911 = CryptoUtil.decodeBytes("", (short) (StateRegister.loadCachedHash() ^ 0x5911), (short) (StateRegister.loadCachedHash() ^ 0x6b4e));
        TEXT_DCE7 = CryptoUtil2.decodeBytes("", (short) (SeedGenerator.seedInt() ^ 0xffffdce7));
        TEXT_30D9 = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x30d9));
        TEXT_C006 = BitStringUtils.decodeString("", (short) (KeyCache.getCachedInt() ^ 0xffffc006), (short) (KeyCache.getCachedInt() ^ 0xfffff6b0));
        TEXT_013E = StringDecoder.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x13e));
        TEXT_5E9C = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5e9c));
        TEXT_6733 = BitStringUtils.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x6733));
        TEXT_26FC = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x26fc), (short) (RandomSeeds.randomInt() ^ 0x2d54));
        TEXT_69C0 = CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x69c0));
        TEXT_328F = StringDecoder.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x328f), (short) (SplitMixRandom.nextInt() ^ 0x1ae8));
        TEXT_942C = CodecUtils.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffff942c));
        TEXT_B955 = CryptoUtil.decodeText("", (short) (KeyCache.getCachedInt() ^ 0xffffb955));
        TEXT_C34D = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffc34d));
        TEXT_7ECB = BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x7ecb));
        TEXT_84F1 = ReflectUtil.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffff84f1), (short) (SeedGenerator.seedInt() ^ 0xffff98f3));
        ERROR_PREFIX = CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x392d), (short) (SplitMixRandom.nextInt() ^ 0x6252));

        CRLF_CHARS = new char[] { '\r', '\n' };
        LF_CHARS = new char[] { '\n' };
        CRLF_BYTES = new byte[] { 0x0d, 0x0a };
        LF_BYTES = new byte[] { 0x0a };
        // Charset.forName throws for an unknown or malformed name; an exception here makes loading
        // the class fail with ExceptionInInitializerError.
        DECODE_CHARSET = Charset.forName(BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffd269),
                (short) (PcgRandom.getSeedInt() ^ 0xffffdfe0)));
        ENCODE_CHARSET = Charset.forName(StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff9c54), (short) (PcgRandom.getSeedInt() ^ 0xffffe8e6)));
        REPLACEMENT_BYTES = new byte[] { 0x3f };

        // 0-9, A-Z, a-z, '_' and '-'
        boolean[] unreserved = new boolean[0x100];
        // Clears all 256 flags, then sets the inclusive ranges 48-57, 65-90 and 97-122; the two
        // direct stores add codes 95 and 45.
        setRange(unreserved, false, 0, 255);
        setRange(unreserved, true, 48, 57);
        setRange(unreserved, true, 65, 90);
        setRange(unreserved, true, 97, 122);
        unreserved[95] = true;
        unreserved[45] = true;
        // The local table is published to the final field only after it is fully filled.
        UNRESERVED_SET = unreserved;

        // 0-9, A-F and a-f
        boolean[] hexDigits = new boolean[0x100];
        // Same pattern as the unreserved table with the inclusive ranges 48-57, 65-70 and 97-102.
        setRange(hexDigits, false, 0, 255);
        setRange(hexDigits, true, 48, 57);
        setRange(hexDigits, true, 65, 70);
        setRange(hexDigits, true, 97, 102);
        HEX_DIGIT_SET = hexDigits;

        // the unreserved set plus ':'
        boolean[] pathSafe = new boolean[0x100];
        setRange(pathSafe, false, 0, 255);
        setRange(pathSafe, true, 48, 57);
        setRange(pathSafe, true, 65, 90);
        setRange(pathSafe, true, 97, 122);
        pathSafe[95] = true;
        pathSafe[45] = true;
        // Code 58 is the only flag that differs from UNRESERVED_SET.
        pathSafe[58] = true;
        PATH_SAFE_SET = pathSafe;

        // Each PackedConfig gets six int values and a null last argument, read back below only
        // through PackedConfig getters. Insertion order matters, because the indexing loop lets
        // later entries replace earlier ones with the same key.
        ArrayList<PackedConfig> entries = new ArrayList<>();
        entries.add(new PackedConfig(58942, 56248, 56320, 9728, 0, 63647, null));
        entries.add(new PackedConfig(58943, 56248, 56321, 9729, 0, 63648, null));
        entries.add(new PackedConfig(58944, 56248, 56322, 9748, 0, 63649, null));
        entries.add(new PackedConfig(58945, 56248, 56323, 9924, 0, 63650, null));
        entries.add(new PackedConfig(58946, 56248, 56324, 9889, 0, 63651, null));
        entries.add(new PackedConfig(58947, 56248, 56325, 55356, 57088, 63652, null));
        entries.add(new PackedConfig(58948, 56248, 56326, 55356, 57089, 63653, null));
        entries.add(new PackedConfig(58949, 56248, 56327, 55356, 57090, 63654, null));
        entries.add(new PackedConfig(58950, 56248, 56363, 9800, 0, 63655, null));
        entries.add(new PackedConfig(58951, 56248, 56364, 9801, 0, 63656, null));
        entries.add(new PackedConfig(58952, 56248, 56365, 9802, 0, 63657, null));
        entries.add(new PackedConfig(58953, 56248, 56366, 9803, 0, 63658, null));
        entries.add(new PackedConfig(58954, 56248, 56367, 9804, 0, 63659, null));
        entries.add(new PackedConfig(58955, 56248, 56368, 9805, 0, 63660, null));
        entries.add(new PackedConfig(58956, 56248, 56369, 9806, 0, 63661, null));
        entries.add(new PackedConfig(58957, 56248, 56370, 9807, 0, 63662, null));
        entries.add(new PackedConfig(58958, 56248, 56371, 9808, 0, 63663, null));
        entries.add(new PackedConfig(58959, 56248, 56372, 9809, 0, 63664, null));
        entries.add(new PackedConfig(58960, 56248, 56373, 9810, 0, 63665, null));
        entries.add(new PackedConfig(58961, 56248, 56374, 9811, 0, 63666, null));
        entries.add(new PackedConfig(58962, 56249, 57296, 55356, 57277, 63667, null));
        entries.add(new PackedConfig(58963, 56249, 57297, 9918, 0, 63668, null));
        entries.add(new PackedConfig(58964, 56249, 57298, 9971, 0, 63669, null));
        entries.add(new PackedConfig(58965, 56249, 57299, 55356, 57278, 63670, null));
        entries.add(new PackedConfig(58966, 56249, 57300, 9917, 0, 63671, null));
        entries.add(new PackedConfig(58967, 56249, 57301, 55356, 57279, 63672, null));
        entries.add(new PackedConfig(58968, 56249, 57302, 55356, 57280, 63673, null));
        entries.add(new PackedConfig(58969, 56249, 57303, 55356, 57281, 63674, null));
        entries.add(new PackedConfig(58970, 56249, 56610, 55357, 56543, 63675, null));
        entries.add(new PackedConfig(58971, 56249, 57311, 55357, 56963, 63676, null));
        entries.add(new PackedConfig(58972, 56249, 57313, 9410, 0, 63677, null));
        entries.add(new PackedConfig(58973, 56249, 57314, 55357, 56964, 63678, null));
        entries.add(new PackedConfig(58974, 56249, 57316, 55357, 56983, 63679, null));
        entries.add(new PackedConfig(58975, 56249, 57317, 55357, 56985, 63680, null));
        entries.add(new PackedConfig(58976, 56249, 57318, 55357, 56972, 63681, null));
        entries.add(new PackedConfig(58977, 56249, 57320, 55357, 56994, 63682, null));
        entries.add(new PackedConfig(58978, 56249, 57321, 9992, 0, 63683, null));
        entries.add(new PackedConfig(58979, 56249, 56496, 55356, 57312, 63684, null));
        entries.add(new PackedConfig(58980, 56249, 56498, 55356, 57314, 63685, null));
        entries.add(new PackedConfig(58981, 56249, 56499, 55356, 57315, 63686, null));
        entries.add(new PackedConfig(58982, 56249, 56500, 55356, 57317, 63687, null));
        entries.add(new PackedConfig(58983, 56249, 56501, 55356, 57318, 63688, null));
        entries.add(new PackedConfig(58984, 56249, 56502, 55356, 57319, 63689, null));
        entries.add(new PackedConfig(58985, 56249, 56503, 55356, 57320, 63690, null));
        entries.add(new PackedConfig(58986, 56249, 56505, 55356, 57322, 63691, null));
        entries.add(new PackedConfig(58987, 56249, 57333, 9981, 0, 63692, null));
        entries.add(new PackedConfig(58988, 56249, 57334, 55356, 56703, 63693, null));
        entries.add(new PackedConfig(58989, 56249, 57335, 55357, 56997, 63694, null));
        entries.add(new PackedConfig(58990, 56249, 56582, 55357, 57019, 63695, null));
        entries.add(new PackedConfig(58991, 56250, 56704, 55356, 57204, 63696, null));
        entries.add(new PackedConfig(58992, 56250, 56705, 9749, 0, 63697, null));
        entries.add(new PackedConfig(58993, 56250, 56706, 55356, 57208, 63698, null));
        entries.add(new PackedConfig(58994, 56250, 56707, 55356, 57210, 63699, null));
        entries.add(new PackedConfig(58995, 56250, 56672, 55356, 57172, 63700, null));
        entries.add(new PackedConfig(58996, 56249, 56534, 55357, 56416, 63701, null));
        entries.add(new PackedConfig(58997, 56249, 56638, 9986, 0, 63702, null));
        entries.add(new PackedConfig(58998, 56250, 56320, 55356, 57252, 63703, null));
        entries.add(new PackedConfig(58999, 56250, 56321, 55356, 57253, 63704, null));
        entries.add(new PackedConfig(59000, 56250, 57072, 8599, 0, 63705, null));
        entries.add(new PackedConfig(59001, 56249, 57340, 55356, 57248, 63706, null));
        entries.add(new PackedConfig(59002, 56250, 56323, 55356, 57255, 63707, null));
        entries.add(new PackedConfig(59003, 56250, 56324, 55356, 57256, 63708, null));
        entries.add(new PackedConfig(59004, 56250, 56325, 55356, 57257, 63709, null));
        entries.add(new PackedConfig(59005, 56250, 56326, 55356, 57258, 63710, null));
        entries.add(new PackedConfig(59006, 56250, 56327, 55356, 57259, 63711, null));
        entries.add(new PackedConfig(59007, 56250, 57118, 55357, 57004, 63712, null));
        entries.add(new PackedConfig(59008, 56250, 57119, 55357, 57005, 63713, null));
        entries.add(new PackedConfig(59009, 56249, 56559, 55357, 56567, 63714, null));
        entries.add(new PackedConfig(59010, 56249, 56560, 55357, 56412, 63715, null));
        entries.add(new PackedConfig(59011, 56249, 56646, 55357, 56534, 63716, null));
        entries.add(new PackedConfig(59012, 56249, 56591, 55356, 57216, 63717, null));
        entries.add(new PackedConfig(59013, 56249, 56592, 55356, 57217, 63718, null));
        entries.add(new PackedConfig(59014, 56249, 56593, 55356, 57218, 63719, null));
        entries.add(new PackedConfig(59015, 56249, 56611, 9742, 0, 63720, null));
        entries.add(new PackedConfig(59016, 56249, 56613, 55357, 56561, 63721, null));
        entries.add(new PackedConfig(59017, 56249, 56615, 55357, 56541, 63722, null));
        entries.add(new PackedConfig(59018, 56250, 56348, 55357, 56570, 63723, null));
        entries.add(new PackedConfig(59019, 56250, 56330, 55356, 57262, 63724, null));
        entries.add(new PackedConfig(59020, 56250, 56349, 55357, 56511, 63725, null));
        entries.add(new PackedConfig(59021, 56250, 57114, 9829, 0, 63726, null));
        entries.add(new PackedConfig(59022, 56250, 57115, 9824, 0, 63727, null));
        entries.add(new PackedConfig(59023, 56250, 57116, 9830, 0, 63728, null));
        entries.add(new PackedConfig(59024, 56250, 57117, 9827, 0, 63729, null));
        entries.add(new PackedConfig(59025, 56248, 56720, 55357, 56384, 63730, null));
        entries.add(new PackedConfig(59026, 56248, 56721, 55357, 56386, 63731, null));
        entries.add(new PackedConfig(59027, 56250, 57235, 9994, 0, 63732, null));
        entries.add(new PackedConfig(59028, 56250, 57236, 9996, 0, 63733, null));
        entries.add(new PackedConfig(59029, 56250, 57237, 9995, 0, 63734, null));
        entries.add(new PackedConfig(59030, 56250, 57073, 8600, 0, 63735, null));
        entries.add(new PackedConfig(59031, 56250, 57074, 8598, 0, 63736, null));
        entries.add(new PackedConfig(59032, 56249, 56659, 55357, 56419, 63737, null));
        entries.add(new PackedConfig(59033, 56249, 56525, 55357, 56415, 63738, null));
        entries.add(new PackedConfig(59034, 56249, 56526, 55357, 56403, 63739, null));
        entries.add(new PackedConfig(59035, 56250, 57120, 9855, 0, 63740, null));
        entries.add(new PackedConfig(59036, 56248, 56337, 55356, 57105, 63808, null));
        entries.add(new PackedConfig(59037, 56248, 56338, 55356, 57108, 63809, null));
        entries.add(new PackedConfig(59038, 56248, 56339, 55356, 57107, 63810, null));
        entries.add(new PackedConfig(59039, 56248, 56340, 55356, 57113, 63811, null));
        entries.add(new PackedConfig(59040, 56248, 56341, 55356, 57109, 63812, null));
        entries.add(new PackedConfig(59041, 56248, 56759, 55357, 56374, 63813, null));
        entries.add(new PackedConfig(59042, 56248, 56760, 55357, 56369, 63814, null));
        entries.add(new PackedConfig(59043, 56249, 57322, 9973, 0, 63815, null));
        entries.add(new PackedConfig(59044, 56249, 56594, 55356, 57220, 63816, null));
        entries.add(new PackedConfig(59045, 56250, 57075, 8601, 0, 63817, null));
        entries.add(new PackedConfig(59046, 56251, 56854, 0, 0, 63818, null));
        entries.add(new PackedConfig(59047, 56251, 56855, 0, 0, 63819, null));
        entries.add(new PackedConfig(59048, 56251, 56856, 0, 0, 63820, null));
        entries.add(new PackedConfig(59049, 56251, 56857, 0, 0, 63821, null));
        entries.add(new PackedConfig(59050, 56251, 56858, 0, 0, 63822, null));
        entries.add(new PackedConfig(59051, 56251, 56859, 0, 0, 63823, null));
        entries.add(new PackedConfig(59052, 56250, 56328, 55356, 57260, 63824, null));
        entries.add(new PackedConfig(59053, 56249, 56561, 55357, 56413, 63825, null));
        entries.add(new PackedConfig(59054, 56249, 56630, 10002, 0, 63826, null));
        entries.add(new PackedConfig(59055, 56251, 56860, 0, 0, 63827, null));
        entries.add(new PackedConfig(59056, 56251, 56861, 0, 0, 63828, null));
        entries.add(new PackedConfig(59057, 56248, 56730, 55357, 56420, 63829, null));
        entries.add(new PackedConfig(59058, 56249, 56631, 55357, 56506, 63830, null));
        entries.add(new PackedConfig(59059, 56248, 56328, 55356, 57091, 63831, null));
        entries.add(new PackedConfig(59060, 56251, 56862, 0, 0, 63832, null));
        entries.add(new PackedConfig(59061, 56251, 56863, 0, 0, 63833, null));
        entries.add(new PackedConfig(59062, 56251, 56864, 0, 0, 63834, null));
        entries.add(new PackedConfig(59063, 56248, 56344, 55357, 56604, 63835, null));
        entries.add(new PackedConfig(59064, 56248, 56345, 55357, 56603, 63836, null));
        entries.add(new PackedConfig(59065, 56248, 56346, 55357, 56602, 63837, null));
        entries.add(new PackedConfig(59066, 56248, 56362, 9200, 0, 63838, null));
        entries.add(new PackedConfig(59067, 56251, 56865, 0, 0, 63839, null));
        entries.add(new PackedConfig(59068, 56251, 56866, 0, 0, 63840, null));
        entries.add(new PackedConfig(59069, 56251, 56867, 0, 0, 63841, null));
        entries.add(new PackedConfig(59070, 56251, 56868, 0, 0, 63842, null));
        entries.add(new PackedConfig(59071, 56251, 56869, 0, 0, 63843, null));
        entries.add(new PackedConfig(59072, 56251, 56870, 0, 0, 63844, null));
        entries.add(new PackedConfig(59073, 56251, 56871, 0, 0, 63845, null));
        entries.add(new PackedConfig(59074, 56251, 56872, 0, 0, 63846, null));
        entries.add(new PackedConfig(59075, 56251, 56873, 0, 0, 63847, null));
        entries.add(new PackedConfig(59076, 56251, 56874, 0, 0, 63848, null));
        entries.add(new PackedConfig(59077, 56251, 56875, 0, 0, 63849, null));
        entries.add(new PackedConfig(59078, 56251, 56876, 0, 0, 63850, null));
        entries.add(new PackedConfig(59079, 56251, 56877, 0, 0, 63851, null));
        entries.add(new PackedConfig(59080, 56251, 56878, 0, 0, 63852, null));
        entries.add(new PackedConfig(59081, 56251, 56879, 0, 0, 63853, null));
        entries.add(new PackedConfig(59082, 56251, 56880, 0, 0, 63854, null));
        entries.add(new PackedConfig(59083, 56251, 56881, 0, 0, 63855, null));
        entries.add(new PackedConfig(59084, 56251, 56882, 0, 0, 63856, null));
        entries.add(new PackedConfig(59085, 56251, 56883, 0, 0, 63857, null));
        entries.add(new PackedConfig(59086, 56249, 56614, 55357, 56562, 63858, null));
        entries.add(new PackedConfig(59087, 56249, 56619, 55357, 56553, 63859, null));
        entries.add(new PackedConfig(59088, 56249, 56616, 55357, 56544, 63860, null));
        entries.add(new PackedConfig(59089, 56251, 56848, 0, 0, 63861, null));
        entries.add(new PackedConfig(59090, 56251, 56849, 0, 0, 63862, null));
        entries.add(new PackedConfig(59091, 56249, 56617, 9993, 0, 63863, null));
        entries.add(new PackedConfig(59092, 56251, 56850, 0, 0, 63864, null));
        entries.add(new PackedConfig(59093, 56251, 56851, 0, 0, 63865, null));
        entries.add(new PackedConfig(59094, 56249, 56546, 55357, 56500, 63866, null));
        entries.add(new PackedConfig(59095, 56250, 57121, 55356, 56723, 63867, null));
        entries.add(new PackedConfig(59096, 56250, 57217, 55356, 56724, 63868, null));
        entries.add(new PackedConfig(59097, 56250, 57218, 55357, 56593, 63869, null));
        entries.add(new PackedConfig(59098, 56250, 57219, 8617, 0, 63870, null));
        entries.add(new PackedConfig(59099, 56250, 57220, 55356, 56721, 63872, null));
        entries.add(new PackedConfig(59100, 56250, 57221, 55357, 56589, 63873, null));
        entries.add(new PackedConfig(59101, 56250, 57142, 55356, 56725, 63874, null));
        entries.add(new PackedConfig(59102, 56250, 57122, 55357, 57001, 63875, null));
        entries.add(new PackedConfig(59103, 56250, 56363, 10175, 0, 63876, null));
        entries.add(new PackedConfig(59104, 56250, 56364, 35, 8419, 63877, null));
        entries.add(new PackedConfig(59105, 56250, 56365, 0, 0, 63878, null));
        entries.add(new PackedConfig(59106, 56250, 56366, 49, 8419, 63879, null));
        entries.add(new PackedConfig(59107, 56250, 56367, 50, 8419, 63880, null));
        entries.add(new PackedConfig(59108, 56250, 56368, 51, 8419, 63881, null));
        entries.add(new PackedConfig(59109, 56250, 56369, 52, 8419, 63882, null));
        entries.add(new PackedConfig(59110, 56250, 56370, 53, 8419, 63883, null));
        entries.add(new PackedConfig(59111, 56250, 56371, 54, 8419, 63884, null));
        entries.add(new PackedConfig(59112, 56250, 56372, 55, 8419, 63885, null));
        entries.add(new PackedConfig(59113, 56250, 56373, 56, 8419, 63886, null));
        entries.add(new PackedConfig(59114, 56250, 56374, 57, 8419, 63887, null));
        entries.add(new PackedConfig(59115, 56250, 56375, 48, 8419, 63888, null));
        entries.add(new PackedConfig(59116, 56250, 57100, 10084, 0, 63889, null));
        entries.add(new PackedConfig(59117, 56250, 57101, 55357, 56467, 63890, null));
        entries.add(new PackedConfig(59118, 56250, 57102, 55357, 56468, 63891, null));
        entries.add(new PackedConfig(59119, 56250, 57103, 55357, 56469, 63892, null));
        entries.add(new PackedConfig(59120, 56248, 57136, 55357, 56835, 63893, null));
        entries.add(new PackedConfig(59121, 56248, 57120, 55357, 56864, 63894, null));
        entries.add(new PackedConfig(59122, 56248, 57123, 55357, 56862, 63895, null));
        entries.add(new PackedConfig(59123, 56248, 57151, 55357, 56854, 63896, null));
        entries.add(new PackedConfig(59124, 56248, 57124, 55357, 56885, 63897, null));
        entries.add(new PackedConfig(59125, 56250, 57076, 10548, 0, 63898, null));
        entries.add(new PackedConfig(59126, 56250, 56339, 55356, 57269, 63899, null));
        entries.add(new PackedConfig(59127, 56249, 57338, 9832, 0, 63900, null));
        entries.add(new PackedConfig(59128, 56250, 57173, 55357, 56480, 63901, null));
        entries.add(new PackedConfig(59129, 56250, 56355, 55357, 56459, 63902, null));
        entries.add(new PackedConfig(59130, 56250, 57184, 10024, 0, 63903, null));
        entries.add(new PackedConfig(59131, 56250, 57174, 55357, 56481, 63904, null));
        entries.add(new PackedConfig(59132, 56250, 57175, 55357, 56482, 63905, null));
        entries.add(new PackedConfig(59133, 56250, 57238, 55357, 56394, 63906, null));
        entries.add(new PackedConfig(59134, 56250, 57176, 55357, 56483, 63907, null));
        entries.add(new PackedConfig(59135, 56250, 56340, 55356, 57270, 63908, null));
        entries.add(new PackedConfig(59136, 56250, 57077, 10549, 0, 63909, null));
        entries.add(new PackedConfig(59137, 56250, 57177, 55357, 56484, 63910, null));
        entries.add(new PackedConfig(59138, 56250, 57092, 10071, 0, 63911, null));
        entries.add(new PackedConfig(59139, 56250, 57093, 8265, 0, 63912, null));
        entries.add(new PackedConfig(59140, 56250, 57094, 8252, 0, 63913, null));
        entries.add(new PackedConfig(59141, 56250, 57178, 55357, 56485, 63914, null));
        entries.add(new PackedConfig(59142, 56250, 57179, 55357, 56486, 63915, null));
        entries.add(new PackedConfig(59143, 56250, 57180, 55357, 56487, 63916, null));
        entries.add(new PackedConfig(59144, 56250, 57181, 55357, 56488, 63917, null));
        entries.add(new PackedConfig(59145, 56250, 57095, 12336, 0, 63918, null));
        entries.add(new PackedConfig(59146, 56250, 57096, 10160, 0, 63919, null));
        entries.add(new PackedConfig(59147, 56250, 57127, 55356, 56727, 63920, null));
        entries.add(new PackedConfig(59148, 56251, 56852, 0, 0, 63921, null));
        entries.add(new PackedConfig(59149, 56251, 56853, 0, 0, 63922, null));
        entries.add(new PackedConfig(59150, 56249, 56527, 55357, 56405, 63923, null));
        entries.add(new PackedConfig(59151, 56249, 56540, 55357, 56411, 63924, null));
        entries.add(new PackedConfig(59152, 56248, 56725, 55357, 56452, 63925, null));
        entries.add(new PackedConfig(59153, 56249, 56528, 55357, 56406, 63926, null));
        entries.add(new PackedConfig(59154, 56249, 57304, 55356, 57282, 63927, null));
        entries.add(new PackedConfig(59155, 56249, 56562, 55357, 56596, 63928, null));
        entries.add(new PackedConfig(59156, 56249, 56563, 55357, 57002, 63929, null));
        entries.add(new PackedConfig(59157, 56249, 56541, 55357, 56496, 63930, null));
        entries.add(new PackedConfig(59158, 56249, 56632, 55357, 56507, 63931, null));
        entries.add(new PackedConfig(59159, 56250, 56356, 55357, 56460, 63932, null));
        entries.add(new PackedConfig(59160, 56249, 56521, 55357, 56615, 63933, null));
        entries.add(new PackedConfig(59161, 56249, 56633, 9999, 0, 63934, null));
        entries.add(new PackedConfig(59162, 56249, 56529, 55357, 56401, 63935, null));
        entries.add(new PackedConfig(59163, 56250, 56357, 55357, 56461, 63936, null));
        entries.add(new PackedConfig(59164, 56248, 56347, 9203, 0, 63937, null));
        entries.add(new PackedConfig(59165, 56249, 57323, 55357, 57010, 63938, null));
        entries.add(new PackedConfig(59166, 56250, 56708, 55356, 57205, 63939, null));
        entries.add(new PackedConfig(59167, 56248, 56349, 8986, 0, 63940, null));
        entries.add(new PackedConfig(59168, 56248, 57152, 55357, 56852, 63941, null));
        entries.add(new PackedConfig(59169, 56248, 57150, 55357, 56844, 63942, null));
        entries.add(new PackedConfig(59170, 56248, 57137, 55357, 56837, 63943, null));
        entries.add(new PackedConfig(59171, 56248, 57156, 55357, 56851, 63944, null));
        entries.add(new PackedConfig(59172, 56248, 57149, 55357, 56865, 63945, null));
        entries.add(new PackedConfig(59173, 56248, 57126, 55357, 56850, 63946, null));
        entries.add(new PackedConfig(59174, 56248, 57127, 55357, 56845, 63947, null));
        entries.add(new PackedConfig(59175, 56250, 57239, 55357, 56397, 63948, null));
        entries.add(new PackedConfig(59176, 56248, 57129, 55357, 56860, 63949, null));
        entries.add(new PackedConfig(59177, 56248, 57159, 55357, 56841, 63950, null));
        entries.add(new PackedConfig(59178, 56248, 57138, 55357, 56838, 63951, null));
        entries.add(new PackedConfig(59179, 56248, 57148, 55357, 56867, 63952, null));
        entries.add(new PackedConfig(59180, 56248, 57155, 55357, 56847, 63953, null));
        entries.add(new PackedConfig(59181, 56248, 57146, 55357, 56877, 63954, null));
        entries.add(new PackedConfig(59182, 56248, 57145, 55357, 56866, 63955, null));
        entries.add(new PackedConfig(59183, 56250, 57128, 55356, 56726, 63956, null));
        entries.add(new PackedConfig(59184, 56249, 56634, 55357, 56526, 63957, null));
        entries.add(new PackedConfig(59185, 56250, 57129, 169, 0, 63958, null));
        entries.add(new PackedConfig(59186, 56250, 57130, 8482, 0, 63959, null));
        entries.add(new PackedConfig(59187, 56249, 57305, 55356, 57283, 63960, null));
        entries.add(new PackedConfig(59188, 56250, 57131, 12953, 0, 63961, null));
        entries.add(new PackedConfig(59189, 56250, 57132, 9851, 0, 63962, null));
        entries.add(new PackedConfig(59190, 56250, 57133, 174, 0, 63963, null));
        entries.add(new PackedConfig(59191, 56250, 57123, 9888, 0, 63964, null));
        entries.add(new PackedConfig(59192, 56250, 57134, 55356, 56882, 63965, null));
        entries.add(new PackedConfig(59193, 56250, 57135, 55356, 56883, 63966, null));
        entries.add(new PackedConfig(59194, 56250, 57136, 55356, 56884, 63967, null));
        entries.add(new PackedConfig(59195, 56250, 57137, 55356, 56885, 63968, null));
        entries.add(new PackedConfig(59196, 56250, 57078, 8596, 0, 63969, null));
        entries.add(new PackedConfig(59197, 56250, 57079, 8597, 0, 63970, null));
        entries.add(new PackedConfig(59198, 56249, 56506, 55356, 57323, 63971, null));
        entries.add(new PackedConfig(59199, 56248, 56376, 55356, 57098, 63972, null));
        entries.add(new PackedConfig(59200, 56249, 56515, 55357, 56827, 63973, null));
        entries.add(new PackedConfig(59201, 56248, 56380, 55356, 57152, 63974, null));
        entries.add(new PackedConfig(59202, 56248, 56399, 55356, 57170, 63975, null));
        entries.add(new PackedConfig(59203, 56248, 56381, 55356, 57143, 63976, null));
        entries.add(new PackedConfig(59204, 56248, 56400, 55356, 57164, 63977, null));
        entries.add(new PackedConfig(59205, 56248, 56401, 55356, 57166, 63978, null));
        entries.add(new PackedConfig(59206, 56248, 56382, 55356, 57137, 63979, null));
        entries.add(new PackedConfig(59207, 56248, 56383, 55356, 57153, 63980, null));
        entries.add(new PackedConfig(59208, 56248, 56384, 55356, 57144, 63981, null));
        entries.add(new PackedConfig(59209, 56250, 56673, 55356, 57177, 63982, null));
        entries.add(new PackedConfig(59210, 56250, 56674, 55356, 57200, 63983, null));
        entries.add(new PackedConfig(59211, 56250, 56709, 55356, 57206, 63984, null));
        entries.add(new PackedConfig(59212, 56250, 56675, 55356, 57180, 63985, null));
        entries.add(new PackedConfig(59213, 56250, 56676, 55356, 57182, 63986, null));
        entries.add(new PackedConfig(59214, 56248, 56761, 55357, 56332, 63987, null));
        entries.add(new PackedConfig(59215, 56248, 56762, 55357, 56356, 63988, null));
        entries.add(new PackedConfig(59216, 56248, 56764, 55357, 56359, 63989, null));
        entries.add(new PackedConfig(59217, 56248, 56765, 55357, 56351, 63990, null));
        entries.add(new PackedConfig(59218, 56248, 57131, 55357, 56843, 63991, null));
        entries.add(new PackedConfig(59219, 56248, 57139, 55357, 56833, 63992, null));
        entries.add(new PackedConfig(59220, 56248, 56766, 55357, 56372, 63993, null));
        entries.add(new PackedConfig(59221, 56248, 56767, 55357, 56375, 63994, null));
        entries.add(new PackedConfig(59222, 56250, 56710, 55356, 57207, 63995, null));
        entries.add(new PackedConfig(59223, 56248, 57153, 55357, 56881, 63996, null));

        // The six maps are built locally and assigned to the fields only after every entry has
        // been indexed.
        HashMap<Integer, PackedConfig> byCode = new HashMap<>();
        HashMap<Integer, HashMap<Integer, PackedConfig>> byGroup = new HashMap<>();
        HashMap<Byte, HashMap<Byte, PackedConfig>> byByte = new HashMap<>();
        HashMap<Integer, PackedConfig> byBase = new HashMap<>();
        HashMap<Integer, HashMap<Integer, PackedConfig>> byPair = new HashMap<>();
        HashMap<Integer, PackedConfig> byAlt = new HashMap<>();
        for (PackedConfig config : entries) {
            // HashMap.put replaces the value on a duplicate key, so in each index a later list
            // entry wins over an earlier one with the same key.
            byCode.put(PackedConfig.getHeight(config), config);

            // An inner map is created on the first use of a depth key, so every inner map holds at
            // least one entry.
            HashMap<Integer, PackedConfig> mb = byGroup.get(PackedConfig.getDepth(config));
            if (mb == null) {
                mb = new HashMap<>();
                byGroup.put(PackedConfig.getDepth(config), mb);
            }
            mb.put(PackedConfig.getWidth(config), config);

            // getHiByte and getLoByte results are boxed as Byte keys, so lookups must also pass
            // Byte values; an Integer key never matches.
            HashMap<Byte, PackedConfig> modm = byByte.get(PackedConfig.getHiByte(config));
            if (modm == null) {
                modm = new HashMap<>();
                byByte.put(PackedConfig.getHiByte(config), modm);
            }
            modm.put(PackedConfig.getLoByte(config), config);

            // Entries whose getOffset is 0 skip this block and appear only in the first three
            // indexes. Every other entry lands in exactly one of byBase, byAlt and byPair, chosen
            // by getFlags.
            if (PackedConfig.getOffset(config) != 0) {
                // single character
                if (PackedConfig.getFlags(config) == 0) {
                    byBase.put(PackedConfig.getOffset(config), config);
                    continue;
                }
                // character followed by the keycap mark
                if (PackedConfig.getFlags(config) == CODE_BASE) {
                    byAlt.put(PackedConfig.getOffset(config), config);
                    continue;
                }
                // two-character sequence
                HashMap<Integer, PackedConfig> pair = byPair.get(PackedConfig.getOffset(config));
                if (pair == null) {
                    pair = new HashMap<>();
                    byPair.put(PackedConfig.getOffset(config), pair);
                }
                pair.put(PackedConfig.getFlags(config), config);
            }
        }
        ENTRIES_BY_CODE = byCode;
        ENTRIES_BY_GROUP = byGroup;
        ENTRIES_BY_BYTE = byByte;
        ENTRIES_BY_BASE = byBase;
        ENTRIES_BY_PAIR = byPair;
        ENTRIES_BY_ALT = byAlt;
    }
}
