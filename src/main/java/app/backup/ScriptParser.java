/*
 * Packs the report fields held in the shared report object into a fixed 62-byte record, and
 * unpacks such records into new ReportInfo objects. Every operation goes through one integer-coded
 * dispatcher, and the public invoke and dispatch methods simply forward to it. Setter codes store
 * caller values in report and return a length verdict. The packing code then reads report, so the
 * setters must run before packing. Unpacking does not touch report. Small helpers convert hex
 * characters, big-endian 16-bit counts and groups of decimal numbers for both directions.
 */
package app.backup;

import java.util.Locale;

public class ScriptParser {
    /**
     * Total record length. Both layouts end exactly here: 20 + 42 in name mode and 22 + 40
     * otherwise.
     */
    public static final int RECORD_SIZE = 62;
    /**
     * Longest tail in name mode, where the tail starts at offset 20 and fills the record to 62.
     */
    public static final int MAX_EXTENDED_TAIL_LEN = 42;
    /**
     * Longest tail when a 6-byte dir is stored, where the tail starts at offset 22.
     */
    public static final int MAX_TAIL_LEN = 40;
    public static final int MAX_FIELD_LEN = 40;
    public static final String defaultText;
    /**
     * Shared state written by the setter codes and read by the packing code. Each instance has its
     * own report, so packing reflects only the calls made on that instance.
     */
    public final ReportInfo report = new ReportInfo();

    static {
        // Runs once when the class is initialized. If the native library cannot be loaded,
        // initialization fails with UnsatisfiedLinkError, and the class is unusable afterwards.
        defaultText = CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffff8cae));
        System.loadLibrary(BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffff9683), (short) (PcgRandom.getSeedInt() ^ 0xffffcd22)));
    }

    /**
     * Central dispatcher. Each case unpacks its own args layout by position and casts each value,
     * so a wrong count or type fails with ArrayIndexOutOfBoundsException or ClassCastException.
     * Nested calls re-enter this method with other codes.
     */
    private Object handle(int code, Object... args) {
        Object result = null;
        // The case is chosen by taking the code modulo a value mixed with a runtime seed, so which
        // case a given code reaches depends on that seed. A remainder that matches no label,
        // including any negative remainder from a negative code, returns null at once.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    // Packs the current report into a fixed-size record; null when the text fields do not fit
                    byte[] data = new byte[RECORD_SIZE];
                    // Builds the text logged before packing. It is used only for the debug
                    // message.
                    short seed = (short) (StateRegister.loadCachedHash() ^ 0x7c0d);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextCode();
                        PceContainer container = PceContainer.forCode(ch);
                        codes[pos] = container.charOf(seed + pos + container.codeOf(ch));
                        pos++;
                    }
                    String startPrefix = new String(codes, 0, pos);
                    String startMessage = new StringBuilder(startPrefix).append((String) handle(75868, new Object[]{data})).toString();
                    String logTag = CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x559e));
                    AppLog.debug(logTag, startMessage);
                    boolean enabled = report.enabled;
                    boolean enabledMode = report.enabled;
                    // Result is reset here so that either too-long break below leaves the
                    // dispatcher returning null instead of a partly filled record.
                    result = null;
                    String tooLongMessage = CryptoUtil2.decodeWithKeys("",
                            (short) (StateRegister.loadCachedHash() ^ 0x57d0), (short) (StateRegister.loadCachedHash() ^ 0x4bf7));
                    if (enabledMode) {
                        // Name mode uses the same test as the unpacker (case 4)
                        boolean nameMode = "1".equals(report.kind) && report.subKind
                                .equals(CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffeaa1), (short) (PcgRandom.getSeedInt() ^ 0xffff8f85)));
                        // Tail limit depends on the layout. In name mode the tail starts at byte
                        // 20 and may be 42 long; otherwise it starts at 22 and may be 40. Lengths
                        // are counted in chars, while the copies below use getBytes.
                        if ((nameMode ? MAX_EXTENDED_TAIL_LEN : 40) < report.tail.length()) {
                            AppLog.debug(logTag, tooLongMessage);
                            break;
                        }
                        // Precondition for this branch: prefix must yield at least 7 bytes, and
                        // subKind, kind and body must each be non-empty, because the copies and
                        // the [0] indexing below would otherwise throw.
                        byte[] prefixBytes = report.prefix.getBytes();
                        byte[] suffixBytes = (byte[]) handle(200490, report.suffix);
                        byte[] countBytes = (byte[]) handle(92132, report.count);
                        byte[] indexBytes = (byte[]) handle(92132, report.index);
                        byte[] tailBytes = report.tail.getBytes();
                        // Shared head of the enabled layout: prefix in bytes 0–6, subKind in byte
                        // 7, kind in byte 8.
                        System.arraycopy(prefixBytes, 0, data, 0, 7);
                        data[7] = report.subKind.getBytes()[0];
                        data[8] = report.kind.getBytes()[0];
                        // Name layout: name in bytes 9–12 and suffix in 13–14, leaving the tail to
                        // start at 20. Dir layout: dir in 9–14, with suffix moved to 20–21 and the
                        // tail starting at 22. Count and index always sit in 15–18 and body in 19.
                        if (nameMode) {
                            byte[] nameBytes = (byte[]) handle(449709, report.name);
                            System.arraycopy(nameBytes, 0, data, 9, 4);
                            System.arraycopy(suffixBytes, 0, data, 13, 2);
                        } else {
                            byte[] dirBytes = (byte[]) handle(81293, report.dir);
                            System.arraycopy(dirBytes, 0, data, 9, 6);
                            System.arraycopy(suffixBytes, 0, data, 20, 2);
                        }
                        System.arraycopy(countBytes, 0, data, 15, 2);
                        System.arraycopy(indexBytes, 0, data, 17, 2);
                        data[19] = report.body.getBytes()[0];
                        // Tail bytes fill the rest of the record; a tail shorter than its limit
                        // leaves the remaining bytes zero. Example: a 10-byte tail in dir mode
                        // occupies 22–31, and 32–61 stay 0.
                        System.arraycopy(tailBytes, 0, data, nameMode ? 20 : 22, tailBytes.length);
                    } else {
                        // Footer and tail share the 40 bytes after offset 22. For example, a
                        // footer of 15 allows a tail of up to 25 before this check rejects the
                        // record.
                        if (40 < report.tail.length() + report.footer.length()) {
                            AppLog.debug(logTag, tooLongMessage);
                            break;
                        }
                        byte[] prefixBytes = report.prefix.getBytes();
                        byte[] noteBytes = (byte[]) handle(146307, report.note);
                        byte[] countBytes = (byte[]) handle(92132, report.count);
                        byte[] indexBytes = (byte[]) handle(92132, report.index);
                        byte[] tailBytes = report.tail.getBytes();
                        byte[] footerBytes = report.footer.getBytes();
                        byte[] suffixBytes = (byte[]) handle(200490, report.suffix);
                        // Precondition: prefix must give at least 8 bytes, and kind, body and
                        // extra must be non-empty strings.
                        System.arraycopy(prefixBytes, 0, data, 0, 8);
                        data[8] = report.kind.getBytes()[0];
                        System.arraycopy(countBytes, 0, data, 9, 2);
                        System.arraycopy(indexBytes, 0, data, 11, 2);
                        // Layout without the enabled flag: prefix in 0–7, kind in 8, count in
                        // 9–10, index in 11–12, note in 13–16, body in 17, extra in 18.
                        System.arraycopy(noteBytes, 0, data, 13, 4);
                        data[17] = report.body.getBytes()[0];
                        data[18] = report.extra.getBytes()[0];
                        // Byte 19 stores the footer length so the unpacker can find the
                        // variable-position fields. For example, a 10-byte footer goes to 20–29,
                        // suffix to 30–31 and the tail from 32.
                        data[19] = (byte) footerBytes.length;
                        System.arraycopy(footerBytes, 0, data, 20, footerBytes.length);
                        System.arraycopy(suffixBytes, 0, data, footerBytes.length + 20, 2);
                        System.arraycopy(tailBytes, 0, data, footerBytes.length + 22, tailBytes.length);
                    }
                    String packedPrefix = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffcf89),
                            (short) (SeedGenerator.seedInt() ^ 0xffffdc0f));
                    AppLog.debug(logTag, new StringBuilder(packedPrefix).append((String) handle(75868, new Object[]{data})).toString());
                    // The record is returned only after both log messages have been written. A
                    // failed length check never reaches this line.
                    result = data;
                    break;
                }
            case 4:
                {
                    // Unpacks a fixed-size record into a new report
                    byte[] scr = (byte[]) args[0];
                    boolean enabledMode = (Boolean) args[1];
                    // Any record that is not exactly 62 bytes yields null rather than a report.
                    if (RECORD_SIZE != scr.length) {
                        result = null;
                        break;
                    }
                    // The loop below builds the text logged on entry to unpacking, and the next
                    // loop builds the log tag. Neither affects the parsed fields.
                    short base = (short) (RandomSeeds.randomInt() ^ 0x7864);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x6f79);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextCode();
                        PceContainer container = PceContainer.forCode(ch);
                        codes[pos] = container.charOf(container.codeOf(ch) - (pos * step ^ base));
                        pos++;
                    }
                    String startPrefix = new String(codes, 0, pos);
                    String startMessage = new StringBuilder(startPrefix).append((String) handle(75868, new Object[]{scr})).toString();
                    short keyBase = (short) (PcgRandom.getSeedInt() ^ 0xffffa6fc);
                    short keyStep = (short) (PcgRandom.getSeedInt() ^ 0xfffff18b);
                    int[] tagCodes = new int["".length()];
                    CodeReader tagReader = new CodeReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.nextCode();
                        PceContainer container = PceContainer.forCode(ch);
                        int value = container.codeOf(ch);
                        short[] keyTable = ShortTable.keyTable;
                        tagCodes[tagLength] = container.charOf((keyTable[tagLength % keyTable.length] ^ keyBase + keyBase + tagLength * keyStep) + value);
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    AppLog.debug(logTag, startMessage);
                    ReportInfo info = new ReportInfo();
                    result = info;
                    // The caller's flag, not anything in the record, picks which of the two
                    // layouts is read. The same flag is copied into the result so that packing it
                    // again uses the same layout.
                    info.enabled = enabledMode;
                    if (enabledMode) {
                        byte[] prefixBytes = new byte[7];
                        byte[] nameBytes = new byte[4];
                        byte[] dirBytes = new byte[6];
                        byte[] suffixBytes = new byte[2];
                        byte[] countBytes = new byte[2];
                        byte[] indexBytes = new byte[2];
                        // The tail buffer has room for 46 bytes, but at most 42 are copied into
                        // it. The unused end stays zero.
                        byte[] tailBytes = new byte[46];
                        System.arraycopy(scr, 0, prefixBytes, 0, 7);
                        // A true result from this prefix check marks the record invalid. Fields
                        // are still decoded below, so the caller gets both the level and the
                        // values.
                        if ((Boolean) handle(260086, new Object[]{prefixBytes})) {
                            info.level = ParseResult.INVALID_PREFIX;
                        }
                        char subKind = (char) scr[7];
                        char kind = (char) scr[8];
                        // Kind must be a character from '1' to '3'. This check runs only while
                        // level is still OK, so an invalid prefix is the reported failure when
                        // both are wrong.
                        if (ParseResult.OK == info.level && ('1' > kind || '3' < kind)) {
                            info.level = ParseResult.INVALID_KIND;
                        }
                        // Name layout is chosen only for kind '1' with the same subKind test as
                        // the packer. Every other record, including one already marked invalid, is
                        // read with the dir layout.
                        if (ParseResult.OK == info.level && '1' == kind && String.valueOf(subKind)
                                .equals(CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffeaa1), (short) (PcgRandom.getSeedInt() ^ 0xffff8f85)))) {
                            System.arraycopy(scr, 9, nameBytes, 0, 4);
                            System.arraycopy(scr, 13, suffixBytes, 0, 2);
                            System.arraycopy(scr, 20, tailBytes, 0, 42);
                            info.body = String.valueOf((char) scr[19]);
                            info.name = (String) handle(363016, new Object[]{nameBytes});
                        } else {
                            System.arraycopy(scr, 9, dirBytes, 0, 6);
                            info.dir = (String) handle(27102, new Object[]{dirBytes});
                            System.arraycopy(scr, 20, suffixBytes, 0, 2);
                            System.arraycopy(scr, 22, tailBytes, 0, MAX_TAIL_LEN);
                        }
                        // Count and index use the same offsets in both enabled layouts, so they
                        // are read after the branch.
                        System.arraycopy(scr, 15, countBytes, 0, 2);
                        System.arraycopy(scr, 17, indexBytes, 0, 2);
                        info.body = String.valueOf((char) scr[19]);
                        info.prefix = new String(prefixBytes);
                        info.subKind = String.valueOf(subKind);
                        info.kind = String.valueOf(kind);
                        info.suffix = (String) handle(21685, new Object[]{suffixBytes});
                        info.count = (Integer) handle(14, new Object[]{countBytes});
                        info.index = (Integer) handle(14, new Object[]{indexBytes});
                        info.tail = (String) handle(108380, new Object[]{tailBytes});
                        // An empty decoded tail overrides any earlier level, including an invalid
                        // prefix or kind.
                        if (info.tail.isEmpty()) {
                            info.level = ParseResult.EMPTY_TAIL;
                        }
                    } else {
                        byte[] prefixBytes = new byte[8];
                        byte[] countBytes = new byte[2];
                        byte[] indexBytes = new byte[2];
                        byte[] noteBytes = new byte[4];
                        byte[] suffixBytes = new byte[2];
                        byte footerLength = scr[19];
                        // Math.max keeps the array sizes non-negative, so an out-of-range length
                        // byte reaches the level checks instead of throwing. For example, a length
                        // byte of 60 gives a 60-byte footer buffer and a 0-byte tail buffer, and
                        // then TOO_LONG.
                        byte[] footerBytes = new byte[Math.max(footerLength, 0)];
                        // Footer and tail split the 40 bytes after the suffix. Footer length 12
                        // leaves a 28-byte tail.
                        int tailLength = 40 - footerLength;
                        byte[] tailBytes = new byte[Math.max(tailLength, 0)];
                        System.arraycopy(scr, 0, prefixBytes, 0, 8);
                        if ((Boolean) handle(260086, new Object[]{prefixBytes})) {
                            info.level = ParseResult.INVALID_PREFIX;
                        }
                        if (info.level == ParseResult.OK) {
                            byte kind = scr[8];
                            // Kind byte must be 49 to 51, the ASCII codes of '1' to '3'.
                            if (49 > kind || 51 < kind) {
                                info.level = ParseResult.INVALID_KIND;
                            }
                        }
                        // Only kind '2' records have their fields decoded in this layout. For '1'
                        // or '3' the result carries just enabled and a level that remains OK if
                        // prefix and kind passed.
                        if (ParseResult.OK == info.level && 50 == scr[8]) {
                            // These checks happen in order. Length 0 gives EMPTY_FOOTER, length 40
                            // leaves no tail and gives EMPTY_TAIL, and a length below 0 or above
                            // 40 gives TOO_LONG.
                            if (footerLength == 0) {
                                info.level = ParseResult.EMPTY_FOOTER;
                            } else if (tailLength == 0) {
                                info.level = ParseResult.EMPTY_TAIL;
                            } else if (0 > footerLength || 40 < footerLength) {
                                info.level = ParseResult.TOO_LONG;
                            }
                            if (ParseResult.OK == info.level) {
                                System.arraycopy(scr, 0, prefixBytes, 0, 8);
                                System.arraycopy(scr, 9, countBytes, 0, 2);
                                System.arraycopy(scr, 11, indexBytes, 0, 2);
                                System.arraycopy(scr, 13, noteBytes, 0, 4);
                                // Footer bytes start at 20, suffix follows right after, and the
                                // tail takes the rest. With a footer length of 12, the suffix is
                                // 32–33 and the tail is 34–61.
                                System.arraycopy(scr, 20, footerBytes, 0, footerLength);
                                System.arraycopy(scr, footerLength + 20, suffixBytes, 0, 2);
                                System.arraycopy(scr, footerLength + 22, tailBytes, 0, tailLength);
                                info.prefix = new String(prefixBytes);
                                info.kind = String.valueOf((char) scr[8]);
                                info.count = (Integer) handle(14, new Object[]{countBytes});
                                info.index = (Integer) handle(14, new Object[]{indexBytes});
                                info.note = (String) handle(455123, new Object[]{noteBytes});
                                info.body = String.valueOf((char) scr[17]);
                                info.extra = String.valueOf((char) scr[18]);
                                info.footer = new String(footerBytes);
                                info.tail = (String) handle(108380, new Object[]{tailBytes});
                                info.suffix = (String) handle(21685, new Object[]{suffixBytes});
                                // Empty text is rechecked after decoding, with the footer taking
                                // priority over the tail.
                                if (info.footer.isEmpty()) {
                                    info.level = ParseResult.EMPTY_FOOTER;
                                } else if (info.tail.isEmpty()) {
                                    info.level = ParseResult.EMPTY_TAIL;
                                }
                            }
                        }
                    }
                    String resultPrefix = BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffc473));
                    // Result is logged through a nested dispatch that turns the report into a
                    // string. The report is returned whatever its level.
                    AppLog.debug(logTag, new StringBuilder(resultPrefix).append((String) handle(276346, info)).toString());
                    break;
                }
            // Setter for name mode. Name is stored here, and the other eight values are stored
            // through a nested dispatch. The tail limit is 42, matching MAX_EXTENDED_TAIL_LEN.
            case 5:
                {
                    String prefix = (String) args[0];
                    String name = (String) args[1];
                    String suffix = (String) args[2];
                    int count = (Integer) args[3];
                    int index = (Integer) args[4];
                    String tail = (String) args[5];
                    String kind = (String) args[6];
                    String body = (String) args[7];
                    String subKind = (String) args[8];
                    result = ParseResult.OK;
                    report.name = name;
                    // Values are stored before the length check, so report keeps an overlong tail
                    // even when TAIL_TOO_LONG is returned.
                    handle(417211, prefix, suffix, count, index, tail, kind, body, subKind);
                    if (42 < tail.length()) {
                        result = ParseResult.TAIL_TOO_LONG;
                    }
                    break;
                }
            // Setter for dir mode. It is the same as the name setter except that dir is stored and
            // the tail limit is 40.
            case 6:
                {
                    String prefix = (String) args[0];
                    String dir = (String) args[1];
                    String suffix = (String) args[2];
                    int count = (Integer) args[3];
                    int index = (Integer) args[4];
                    String tail = (String) args[5];
                    String kind = (String) args[6];
                    String body = (String) args[7];
                    String subKind = (String) args[8];
                    result = ParseResult.OK;
                    report.dir = dir;
                    handle(417211, prefix, suffix, count, index, tail, kind, body, subKind);
                    if (MAX_TAIL_LEN < tail.length()) {
                        result = ParseResult.TAIL_TOO_LONG;
                    }
                    break;
                }
            // Setter for the layout without the enabled flag. It writes every field and clears
            // enabled, then checks lengths after storing, so report holds the values even on
            // TOO_LONG.
            case 7:
                {
                    String prefix = (String) args[0];
                    String note = (String) args[1];
                    int count = (Integer) args[2];
                    int index = (Integer) args[3];
                    String tail = (String) args[4];
                    String footer = (String) args[5];
                    String kind = (String) args[6];
                    String body = (String) args[7];
                    String extra = (String) args[8];
                    String suffix = (String) args[9];
                    result = ParseResult.OK;
                    report.prefix = prefix;
                    report.note = note;
                    report.count = count;
                    report.index = index;
                    report.tail = tail;
                    report.footer = footer;
                    report.kind = kind;
                    report.body = body;
                    report.extra = extra;
                    report.enabled = false;
                    report.suffix = suffix;
                    if (40 < footer.length()) {
                        result = ParseResult.TOO_LONG;
                        break;
                    }
                    // Tail must fit in what the footer leaves of 40. For example, footer 30 and
                    // tail 11 fails because 11 > 10.
                    if (40 - footer.length() < tail.length()) {
                        result = ParseResult.TOO_LONG;
                    }
                    break;
                }
            case 10:
                {
                    // Turns the first four bytes into text, each through a nested dispatch, joined
                    // with no separator. The array must hold at least four bytes.
                    byte[] bytes = (byte[]) args[0];
                    result = (String) handle(509319, bytes[0]) + (String) handle(509319, bytes[1]) + (String) handle(509319, bytes[2])
                            + (String) handle(509319, bytes[3]);
                    break;
                }
            case 11:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Writes four bytes as unsigned decimals with nothing between them. For
                    // example, {1, 2, 3, -1} gives "123255".
                    result = String.valueOf(bytes[0] & 0xff) + "" + (bytes[1] & 0xff) + "" + (bytes[2] & 0xff) + ""
                            + (bytes[3] & 0xff);
                    break;
                }
            case 12:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Same as the four-byte form but over six bytes.
                    result = (String) handle(509319, bytes[0]) + (String) handle(509319, bytes[1]) + (String) handle(509319, bytes[2])
                            + (String) handle(509319, bytes[3]) + (String) handle(509319, bytes[4]) + (String) handle(509319, bytes[5]);
                    break;
                }
            case 13:
                {
                    byte[] bytes = (byte[]) args[0];
                    StringBuilder builder = new StringBuilder();
                    // Each of the first two bytes is turned into text by a nested dispatch, joined
                    // to a built prefix and parsed with Integer.decode. Decode accepts a sign and
                    // radix prefix. Both numbers are then formatted with the same built pattern
                    // under the Japanese locale and concatenated.
                    Locale locale = Locale.JAPAN;
                    Object[] formatArgs = new Object[1];
                    short seed = (short) (StateRegister.loadCachedHash() ^ 0x3648);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextCode();
                        PceContainer container = PceContainer.forCode(ch);
                        codes[pos] = container.charOf(seed + seed + seed + pos + container.codeOf(ch));
                        pos++;
                    }
                    String numberPrefix = new String(codes, 0, pos);
                    formatArgs[0] = Integer.decode(new StringBuilder(numberPrefix).append((String) handle(509319, Byte.valueOf(bytes[0])))
                            .toString());
                    short offset = (short) (StateRegister.loadCachedHash() ^ 0x17a1);
                    short shift = (short) (StateRegister.loadCachedHash() ^ 0x7048);
                    int[] formatCodes = new int["".length()];
                    CodeReader formatReader = new CodeReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int ch = formatReader.nextCode();
                        PceContainer container = PceContainer.forCode(ch);
                        formatCodes[formatLength] = container.charOf(container.codeOf(ch) - (offset + formatLength) + shift);
                        formatLength++;
                    }
                    String format = new String(formatCodes, 0, formatLength);
                    result = builder.append(String.format(locale, format, formatArgs))
                            .append(String.format(Locale.JAPAN, format,
                            Integer.decode(new StringBuilder(numberPrefix).append((String) handle(509319, Byte.valueOf(bytes[1])))
                            .toString()))).toString();
                    break;
                }
            case 14:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Reads two bytes as an unsigned big-endian 16-bit value. For example, {0x01,
                    // 0x2C} gives 256 + 44 = 300. The & 0xff keeps negative bytes from
                    // sign-extending.
                    result = ((bytes[0] & 0xff) << 8) + (bytes[1] & 0xff);
                    break;
                }
            case 15:
                {
                    // Reads 8 characters as four pairs, each pair folded into one byte by a nested
                    // dispatch. The string must give at least 8 bytes in the platform charset, or
                    // indexing throws.
                    byte[] bytes = ((String) args[0]).getBytes();
                    byte[] data = new byte[4];
                    byte high0 = bytes[0];
                    byte low0 = bytes[1];
                    data[0] = (Byte) handle(43361, high0, low0);
                    byte high1 = bytes[2];
                    byte low1 = bytes[3];
                    data[1] = (Byte) handle(43361, high1, low1);
                    byte high2 = bytes[4];
                    byte low2 = bytes[5];
                    data[2] = (Byte) handle(43361, high2, low2);
                    byte high3 = bytes[6];
                    byte low3 = bytes[7];
                    data[3] = (Byte) handle(43361, high3, low3);
                    result = data;
                    break;
                }
            case 16:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Upper-case hex dump with a space after every byte, including the last. For
                    // example, {0x0F, (byte) 0xA0} gives "0F A0 ". An empty array gives "".
                    char[] hexTable = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                    StringBuilder builder = new StringBuilder();
                    for (byte b : bytes) {
                        int value = b & 0xff;
                        builder.append(hexTable[value >> 4]);
                        builder.append(hexTable[value & 0xf]);
                        builder.append(' ');
                    }
                    result = builder.toString();
                    break;
                }
            case 17:
                {
                    byte high = (Byte) args[0];
                    byte low = (Byte) args[1];
                    // The high character's value is shifted left four bits and added to the low
                    // one's. For example, values 10 and 5 give 0xA5, which the cast stores as the
                    // byte -91.
                    result = (byte) ((((Integer) handle(135468, high)).intValue() << 4)
                            + ((Integer) handle(135468, low)).intValue());
                    break;
                }
            case 18:
                {
                    byte digit = (Byte) args[0];
                    int value;
                    // ASCII digit to number: '0'–'9' give 0–9, 'a'–'f' and 'A'–'F' give 10–15, and
                    // anything else gives 0. For example, 'B' (66) gives 66 − 65 + 10 = 11.
                    if (48 <= digit && 57 >= digit) {
                        value = digit - 48;
                    } else {
                        int base = 97;
                        if (97 > digit || 102 < digit) {
                            base = 65;
                            if (65 > digit || 70 < digit) {
                                value = 0;
                            } else {
                                value = digit - base + 10;
                            }
                        } else {
                            value = digit - base + 10;
                        }
                    }
                    result = value;
                    break;
                }
            case 19:
                {
                    int value = (Integer) args[0];
                    int digit;
                    // Number to ASCII code: 0–9 map to '0'–'9'. From 10 up, 97 is added and 10
                    // taken away, so 12 gives 99, 'c'. Values outside 0–16 give '0'.
                    if (value >= 0 && 9 >= value) {
                        digit = value + 48;
                    } else if (10 <= value && 16 >= value) {
                        value += 97;
                        digit = value - 10;
                    } else {
                        digit = 48;
                    }
                    result = digit;
                    break;
                }
            case 20:
                {
                    byte[] bytes = (byte[]) args[0];
                    int length;
                    // Stops at the first zero byte, so a zero-padded field decodes without its
                    // padding. An array with no zero is read whole, and one starting with zero
                    // gives "".
                    for (length = 0; length < bytes.length && bytes[length] != 0; length++) {}
                    result = new String(bytes, 0, length);
                    break;
                }
            case 21:
                {
                    String text = (String) args[0];
                    short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff94cd);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextCode();
                        PceContainer container = PceContainer.forCode(ch);
                        codes[pos] = container.charOf(container.codeOf(ch) - (seed + pos));
                        pos++;
                    }
                    // Splits on a separator built above and parses each of the first four parts as
                    // a decimal. The text must split into at least four parts. A part that fails
                    // to parse leaves its byte 0, and values above 127 wrap, for example 200
                    // becomes −56.
                    String[] parts = text.split(new String(codes, 0, pos));
                    byte[] dest = new byte[4];
                    result = dest;
                    for (int part = 0; part < 4; part++) {
                        try {
                            dest[part] = (byte) Integer.parseInt(parts[part]);
                        } catch (NumberFormatException e) {}
                    }
                    break;
                }
            case 22:
                {
                    // True when the bytes contain anything other than ASCII letters and digits
                    byte[] bytes = (byte[]) args[0];
                    boolean flag = false;
                    for (byte b : bytes) {
                        // The three ranges are the ASCII digits (48–57), lower case (97–122) and
                        // upper case (65–90). An empty array yields false.
                        if ((48 > b || 57 < b) && (97 > b || 122 < b) && (65 > b || 90 < b)) {
                            flag = true;
                            break;
                        }
                    }
                    result = flag;
                    break;
                }
            case 23:
                {
                    // Same pairwise fold as the 8-character form, but it needs 12 characters and
                    // gives 6 bytes.
                    byte[] bytes = ((String) args[0]).getBytes();
                    byte[] data = new byte[6];
                    byte high0 = bytes[0];
                    byte low0 = bytes[1];
                    data[0] = (Byte) handle(43361, high0, low0);
                    byte high1 = bytes[2];
                    byte low1 = bytes[3];
                    data[1] = (Byte) handle(43361, high1, low1);
                    byte high2 = bytes[4];
                    byte low2 = bytes[5];
                    data[2] = (Byte) handle(43361, high2, low2);
                    byte high3 = bytes[6];
                    byte low3 = bytes[7];
                    data[3] = (Byte) handle(43361, high3, low3);
                    byte high4 = bytes[8];
                    byte low4 = bytes[9];
                    data[4] = (Byte) handle(43361, high4, low4);
                    byte high5 = bytes[10];
                    byte low5 = bytes[11];
                    data[5] = (Byte) handle(43361, high5, low5);
                    result = data;
                    break;
                }
            case 24:
                {
                    String text = (String) args[0];
                    // Characters 0–1 and 2–3 are each parsed as a decimal and formatted with a
                    // built pattern. The combined text is then folded pairwise into two bytes, so
                    // the text needs at least four characters and the formatted output at least
                    // four bytes.
                    Object[] formatArgs = {Integer.parseInt(text.substring(0, 2))};
                    String format = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdb02));
                    byte[] bytes = (String.format(format, formatArgs)
                            + String.format(format, Integer.valueOf(Integer.parseInt(text.substring(2, 4))))).getBytes();
                    byte[] data = new byte[2];
                    byte high0 = bytes[0];
                    byte low0 = bytes[1];
                    data[0] = (Byte) handle(43361, high0, low0);
                    byte high1 = bytes[2];
                    byte low1 = bytes[3];
                    data[1] = (Byte) handle(43361, high1, low1);
                    result = data;
                    break;
                }
            case 25:
                {
                    String prefix = (String) args[0];
                    String suffix = (String) args[1];
                    int count = (Integer) args[2];
                    int index = (Integer) args[3];
                    String tail = (String) args[4];
                    String kind = (String) args[5];
                    String body = (String) args[6];
                    String subKind = (String) args[7];
                    report.prefix = prefix;
                    report.suffix = suffix;
                    report.count = count;
                    report.index = index;
                    report.tail = tail;
                    report.kind = kind;
                    report.body = body;
                    // Sets the enabled flag, so the next packing uses one of the 62-byte layouts
                    // that start with a 7-byte prefix. Name and dir are not touched here; the
                    // calling setter stores them.
                    report.enabled = true;
                    report.subKind = subKind;
                    break;
                }
            case 26:
                {
                    int value = (Integer) args[0];
                    // Inverse of the two-byte reader: 300 gives {0x01, 0x2C}. Bits above 16 are
                    // lost, so 65536 gives {0, 0}.
                    result = new byte[]{(byte) (value >> 8), (byte) (value & 0xff)};
                    break;
                }
            case 27:
                {
                    byte value = (Byte) args[0];
                    byte[] data = new byte[2];
                    int unsigned = value & 0xff;
                    // Splits a byte into high and low four-bit halves, converts each to an ASCII
                    // code by a nested dispatch, and builds a two-character string from them.
                    data[0] = (byte) ((Integer) handle(184231, unsigned >> 4)).intValue();
                    data[1] = (byte) ((Integer) handle(184231, unsigned & 0xf)).intValue();
                    result = new String(data);
                    break;
                }
            case 28:
                result = ((ReportInfo) args[0]).toString();
                break;
            case 5073:
                // Renders the shared report through a nested dispatch, as opposed to the
                // ReportInfo passed in as an argument.
                result = (String) handle(276346, report);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point. It passes straight through dispatch to the private handler, so callers
     * see the same seed-dependent choice of case.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * Declared native with no Java body. A call needs a linked native implementation, such as one
     * from the library loaded in the static initializer, or it throws UnsatisfiedLinkError.
     */
    public native byte[] Iit(short[] sArr);

    public native short[] Qit(byte[] bArr);

    @Override
    public String toString() {
        // Calls the dispatcher with no arguments and casts whatever the selected case returns to
        // String.
        return (String) handle(102597);
    }
}
