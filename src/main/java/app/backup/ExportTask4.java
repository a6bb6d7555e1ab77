/*
 * Exports calendar rows from an Android content provider to an output stream, while subclasses
 * decide the byte format through writeMarker and writeRow. The public methods and the exclusion
 * helper pass an integer id and an argument array to one private dispatcher, which picks a branch
 * by the id's remainder. The branches export rows, count what an export would cover, stop a
 * running export, report how many rows were written, find a calendar id by name, and build
 * selection pieces and exclusion sets. Two fields tie the branches together: eventCount is reset
 * and increased by the export and read by the reporting branch, and cancelled is set by the stop
 * branch and checked before each row. Every selection, projection and log string is built at run
 * time from seed-generator keys, and the four static constants are built once when the class
 * loads.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;

/**
 * Counters and the cancel flag live on the instance, so reusing one instance for several exports
 * carries their state from earlier calls into later ones.
 */
public abstract class ExportTask4 {
    /**
     * The four constants are assigned once in the static initializer below. Each gets its own
     * seed-derived 16-bit keys, so its value depends on what the generator classes return when the
     * class loads.
     */
    public static final String keyPrefix;
    public static final String keyKind;
    public static final String keyLabel;
    public static final String keyName;
    /**
     * Used for the permission check and for every content resolver query except the exclusion-set
     * branch, which queries through the Context passed in its arguments.
     */
    public final Context context;
    /**
     * Reset to zero at the start of each export and increased once per row before that row's
     * markers and data are written. After a finished export it equals the rows written.
     */
    public int eventCount = 0;
    /**
     * Volatile so that a stop request made on another thread is seen by the export loop. Nothing
     * in this class sets it back to false, so after one stop every later export on the same
     * instance writes only its start and end markers.
     */
    public volatile boolean cancelled = false;

    static {
        int prefixBase = (0x4239ad41 | 0x3db70161) & (~1111076161 | ~1035403617);
        int prefixMask = ~-2140053942 & prefixBase | ~prefixBase & 0x80715e4a;
        int prefixSeed = SaltGenerator.seedInt();
        // (s | m) & (~s | ~m) equals s ^ m. With s = 12 (1100) and m = 10 (1010) it is 14 & ~8,
        // which is 6 (0110). The short cast keeps only the low 16 bits, so only those bits of the
        // seed and mask reach keyPrefix.
        keyPrefix = CodecUtils.decryptSimple("", (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask)));
        int kindFirstMask = SaltGenerator.seedInt() ^ 0xa1737cf;
        int maskSeed = MaskGenerator.seedInt();
        int kindSecondMask = ~-1517749345 & maskSeed | ~maskSeed & 0xa588fb9f;
        int kindFirstSeed = SeedGenerator.seedInt();
        int kindSecondSeed = SeedGenerator.seedInt();
        // ~m & s | ~s & m is also s ^ m, so each of the two short keys is a seed exclusive-ored
        // with a mask and cut to 16 bits. The two seeds come from two separate SeedGenerator
        // calls.
        keyKind = CryptoUtil2.decodeWithKeys("",
                (short) (~kindFirstMask & kindFirstSeed | ~kindFirstSeed & kindFirstMask),
                (short) (~kindSecondMask & kindSecondSeed | ~kindSecondSeed & kindSecondMask));
        int labelBase = ~382467934 & 0x2f99564c | ~798578252 & 0x16cbff5e;
        int labelFirstMask = (labelBase | 0x3952ed68) & (~labelBase | ~961736040);
        int shiftSeed = ShiftGenerator.seedInt();
        int labelSecondMask = (shiftSeed | 0x721022a) & (~shiftSeed | ~119603754);
        int labelFirstSeed = OffsetGenerator.seedInt();
        int labelSecondSeed = OffsetGenerator.seedInt();
        // Same two-key pattern as keyKind, here with OffsetGenerator seeds and masks built from
        // constants and a ShiftGenerator seed.
        keyLabel = BitStringUtils.shiftString("",
                (short) (~labelFirstMask & labelFirstSeed | ~labelFirstSeed & labelFirstMask),
                (short) (~labelSecondMask & labelSecondSeed | ~labelSecondSeed & labelSecondMask));
        int nameFirstMask = 0x796439e ^ 0x668cd13f ^ 0x9ee55404;
        int mixSeed = MixGenerator.seedInt();
        int nameBase = ~-2082732548 & 0x69ec4f08 | ~1777094408 & 0x83dc05fc;
        int nameSecondMask = (mixSeed | nameBase) & (~mixSeed | ~nameBase);
        int nameFirstSeed = StrideGenerator.seedInt();
        // nameKey and nameStep drive the inline loop below instead of a helper. Each character's
        // code is lowered by a position offset mixed with nameKey.
        short nameKey = (short) (~nameFirstMask & nameFirstSeed | ~nameFirstSeed & nameFirstMask);
        int nameSecondSeed = StrideGenerator.seedInt();
        short nameStep = (short) (~nameSecondMask & nameSecondSeed | ~nameSecondSeed & nameSecondMask);
        // One output slot per input character, so nameLen never exceeds the array length, and new
        // String(nameCodes, 0, nameLen) takes exactly the filled prefix.
        int[] nameCodes = new int["".length()];
        CharCursor nameChars = new CharCursor("");
        int nameLen = 0;
        while (nameChars.hasNext()) {
            int ch = nameChars.next();
            // CharCodec.forChar picks a codec for the character. Its toCode and fromCode pair
            // converts to and from the integer that the arithmetic works on.
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The offset grows with position. With nameStep = 3 the offsets are 0, 3, 6, and so
            // on, so equal characters at different positions give different outputs.
            int offset = nameLen * nameStep;
            // (offset | nameKey) & (~offset | ~nameKey) is offset ^ nameKey. At position 2 with
            // nameStep 3 and nameKey 5 that is 6 ^ 5 = 3, so the code drops by 3.
            nameCodes[nameLen] = codec.fromCode(code - ((offset | nameKey) & (~offset | ~nameKey)));
            // (n & 1) + (n | 1) equals n + 1. For n = 4 it is 0 + 5, and for n = 5 it is 1 + 5, so
            // this is a plain increment.
            nameLen = (nameLen & 1) + (nameLen | 1);
        }
        // The String constructor takes code points, so a codec result above 0xFFFF becomes a
        // surrogate pair in the result.
        keyName = new String(nameCodes, 0, nameLen);
    }

    /**
     * Builds two strings and logs them before and after storing context. The trace call runs while
     * this.context is still unassigned.
     */
    public ExportTask4(Context context) {
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffabcf);
        short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffab0b);
        int[] tagCodes = new int["".length()];
        CharCursor tagChars = new CharCursor("");
        int tagLen = 0;
        while (tagChars.hasNext()) {
            int ch = tagChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] shifts = CipherTable.shifts;
            // Addition binds tighter than ^, so the table entry is exclusive-ored with tagKey * 2
            // + tagLen * tagStep, and that value is added to the code. The index wraps with %,
            // which needs CipherTable.shifts to be non-empty.
            tagCodes[tagLen] = codec.fromCode((shifts[tagLen % shifts.length] ^ tagKey + tagKey + tagLen * tagStep) + code);
            tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        short msgKey = (short) (OffsetGenerator.seedInt() ^ 0x3971);
        short msgStep = (short) (OffsetGenerator.seedInt() ^ 0x705a);
        int[] msgCodes = new int["".length()];
        CharCursor msgChars = new CharCursor("");
        int msgLen = 0;
        while (msgChars.hasNext()) {
            int ch = msgChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] shifts = CipherTable.shifts;
            // This loop subtracts the mixed value instead of adding it. The term exclusive-ored
            // with the table entry is msgLen * msgStep + msgKey.
            msgCodes[msgLen] = codec.fromCode(code - (shifts[msgLen % shifts.length] ^ msgLen * msgStep + msgKey));
            msgLen++;
        }
        String msg = new String(msgCodes, 0, msgLen);
        AppLog.trace(tag, msg);
        this.context = context;
        AppLog.fine(tag, msg);
    }

    /**
     * Called with type 2 once before any row, with 0 and 1 around each row, and with 3 after the
     * cursor is closed. It is not called at all when the provider returns a null cursor.
     */
    public abstract void writeMarker(int type, OutputStream os) throws IOException;

    /**
     * Receives the cursor already placed on the current row by the export loop. Moving the cursor
     * here would make the loop's moveToNext skip rows or end early, so implementations should only
     * read columns.
     */
    public abstract void writeRow(Cursor cursor, OutputStream os) throws IOException;

    /**
     * Passes its four arguments in the order the export branch casts them: stream, two flags, then
     * the content URI. The URI must be non-null because that branch calls equals on it. Any
     * Throwable from the branch, including an IOException from the writers, reaches the caller
     * unchanged.
     */
    public void exportEvents(final FileOutputStream fos, final boolean hasExceptions, final boolean skipExceptions, final Uri baseUri) throws IOException {
        dispatch(363012, fos, hasExceptions, skipExceptions, baseUri);
    }

    /**
     * Unchecked cast of whatever the dispatcher returns for this id. A null result passes through
     * the cast, and the counting branch calls size() on the returned set.
     */
    private HashSet<Long> getExcludedEventIds(Context context, boolean hasExceptions) {
        return (HashSet<Long>) dispatch(417197, context, hasExceptions);
    }

    /**
     * Gives outside callers the same id-and-arguments entry used inside the class, so any branch
     * can be reached with a matching id. An id whose remainder matches no case returns null.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Each branch logs on entry and exit through AppLog and leaves its answer in result. Branches
     * 1, 6 and 9 call back into dispatch for helper values, so the nested ids must land on the
     * intended cases.
     */
    private Object dispatch(int id, Object... args) {
        // The try covers every branch, so any Throwable, checked or not, is passed on through
        // sneakyThrow.
        try {
            Object result = null;
            // The divisor is a constant exclusive-ored with a seed, so which case an id selects
            // depends on SeedGenerator at run time. Branches read args by position, so a wrong
            // type or count fails with ClassCastException or ArrayIndexOutOfBoundsException, which
            // is rethrown below.
            switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1: {
                    // counts the rows that an export would write
                    boolean includeInstances = (Boolean) args[0];
                    short prefixKey = (short) (BiasGenerator.seedInt() ^ 0x600e);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixChars = new CharCursor("");
                    int prefixLen = 0;
                    while (prefixChars.hasNext()) {
                        int ch = prefixChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts prefixKey ^ position from each code. Position 0 uses the key
                        // itself, and position 1 uses the key with its lowest bit flipped.
                        prefixCodes[prefixLen] = codec.fromCode(codec.toCode(ch) - (prefixKey ^ prefixLen));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // Appending a boolean adds the text true or false after the built prefix.
                    String startMsg = new StringBuilder(prefix).append(includeInstances).toString();
                    short tagKey = (short) (SaltGenerator.seedInt() ^ 0xffffa39d);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = CipherTable.shifts;
                        tagCodes[tagLen] = codec.fromCode(code - (shifts[tagLen % shifts.length] ^ tagKey + tagLen));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.trace(tag, startMsg);
                    // Without the permissions for the configured group, no query runs and the
                    // branch returns 0.
                    boolean hasCalendar = AppCheck.hasPermissions(context, CalendarConfig.permissionsByGroup.get(FlagKeys.groupKey));
                    int count = 0;
                    if (hasCalendar) {
                        boolean hasExceptions;
                        // This hasExceptions is computed, not passed in. It is true only when the
                        // mode returned for this context is Mode2.SPECIAL.
                        if ((Mode2) AppCheck.invoke(21743, context, Key2.contextKey) == Mode2.SPECIAL) {
                            hasExceptions = true;
                        } else {
                            hasExceptions = false;
                        }
                        // This long is formatted into the events selection text, the same id the
                        // export branch binds as its selection argument.
                        long licId = (Long) dispatch(390105);
                        String[] selCols = {CodecUtils.decryptWithKey("", (short) (StrideGenerator.seedInt() ^ 0xffffc204))};
                        StringBuilder selClause = new StringBuilder();
                        Object[] formatArgs = {BitStringUtils.unshiftString("",
                                (short) (MixGenerator.seedInt() ^ 0xffffae97), (short) (MixGenerator.seedInt() ^ 0xffffc152)), licId};
                        short formatKey = (short) (SeedGenerator.seedInt() ^ 0xffffd947);
                        int[] formatCodes = new int["".length()];
                        CharCursor formatChars = new CharCursor("");
                        int formatLen = 0;
                        while (formatChars.hasNext()) {
                            int ch = formatChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // formatKey is added three times, giving 3 * formatKey + position
                            // before the code. With formatKey 2 at position 4, that adds 10.
                            formatCodes[formatLen] = codec.fromCode(formatKey + formatKey + formatKey + formatLen + codec.toCode(ch));
                            formatLen++;
                        }
                        // String.format fills the format from formatArgs, a built string and
                        // licId, so the format must not ask for more than those two values. A
                        // built trailing piece is then appended.
                        String eventsSelection = selClause.append(String.format(new String(formatCodes, 0, formatLen), formatArgs))
                                .append(BackupUtils.decodeOffset("",
                                (short) (ShiftGenerator.seedInt() ^ 0x3cb2), (short) (ShiftGenerator.seedInt() ^ 0x5da8))).toString();
                        // Only one column is projected and no selection arguments are passed,
                        // because licId is already written into the text.
                        Cursor c = context.getContentResolver().query(CalendarConfig.eventsUri, selCols, eventsSelection, null, null);
                        if (c != null) {
                            // Reads the integer in the first column of the first row. The result
                            // of moveToFirst is not checked, so the query is expected to yield at
                            // least one row.
                            c.moveToFirst();
                            count += c.getInt(0);
                        }

                        if (c != null) {
                            c.close();
                        }

                        if (hasExceptions) {
                            // Subtracts the number of distinct ids in the exclusion set. With 40
                            // events and 3 excluded ids, the count becomes 37.
                            count -= getExcludedEventIds(context, hasExceptions).size();
                        }
                        // When instances are not wanted, only a log line is written and the count
                        // keeps the event total.
                        if (!includeInstances) {
                            short skipKey = (short) (OffsetGenerator.seedInt() ^ 0x746f);
                            int[] skipCodes = new int["".length()];
                            CharCursor skipChars = new CharCursor("");
                            int skipLen = 0;
                            while (skipChars.hasNext()) {
                                int ch = skipChars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                skipCodes[skipLen] = codec.fromCode(codec.toCode(ch) - (skipKey + skipLen));
                                skipLen++;
                            }
                            AppLog.debug(tag, new String(skipCodes, 0, skipLen));
                        } else {
                            short columnKey = (short) (MixGenerator.seedInt() ^ 0xffffeb62);
                            int[] columnCodes = new int["".length()];
                            CharCursor columnChars = new CharCursor("");
                            int columnLen = 0;
                            while (columnChars.hasNext()) {
                                int ch = columnChars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                columnCodes[columnLen] = codec.fromCode(columnKey + columnKey + columnLen + codec.toCode(ch));
                                columnLen++;
                            }
                            // A single built column is projected, because only the number of rows
                            // matters here.
                            String[] instanceCols = {new String(columnCodes, 0, columnLen)};
                            // A null answer means there is no extra clause. Otherwise the clause
                            // is joined after a built prefix.
                            String excludedClause = (String) dispatch(16266, hasExceptions);
                            String instancesSelection;
                            if (excludedClause != null) {
                                String clausePrefix = StringDecoder.decodeWith("",
                                        (short) (ShiftGenerator.seedInt() ^ 0x5b23));
                                instancesSelection = new StringBuilder(clausePrefix).append(excludedClause).toString();
                            } else {
                                // Without an extra clause, a different built selection is used on
                                // its own, not the prefix alone.
                                instancesSelection = CodecUtils.decryptSimple("",
                                        (short) (StrideGenerator.seedInt() ^ 0xfffff460));
                            }
                            // Rows are counted with getCount, not read. Continuing the example, 12
                            // instance rows give 37 + 12 = 49.
                            Cursor d = context.getContentResolver().query(CalendarConfig.instancesUri, instanceCols, instancesSelection, null, null);
                            if (d != null) {
                                count += d.getCount();
                            }
                            if (d != null) {
                                d.close();
                            }
                        }
                    }
                    String countLabel = CryptoUtil2.decodeWithKeys("",
                            (short) (SaltGenerator.seedInt() ^ 0xfffface6), (short) (SaltGenerator.seedInt() ^ 0xffff91b3));
                    // The final count is logged between a built label and a built suffix.
                    StringBuilder countMsg = new StringBuilder(countLabel).append(count);
                    short suffixKey = (short) (StrideGenerator.seedInt() ^ 0xffff8e25);
                    short suffixStep = (short) (StrideGenerator.seedInt() ^ 0xffffeaff);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixChars = new CharCursor("");
                    int suffixLen = 0;
                    while (suffixChars.hasNext()) {
                        int ch = suffixChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Multiplication comes first, then exclusive-or with the key, then the sum
                        // is added to the code. With step 4 and key 1 at position 2, that is 8 ^ 1
                        // = 9.
                        suffixCodes[suffixLen] = codec.fromCode((suffixLen * suffixStep ^ suffixKey) + codec.toCode(ch));
                        suffixLen++;
                    }
                    AppLog.debug(tag, countMsg.append(new String(suffixCodes, 0, suffixLen)).toString());
                    short endKey = (short) (StrideGenerator.seedInt() ^ 0xffffe3b0);
                    short endStep = (short) (StrideGenerator.seedInt() ^ 0xffff81bc);
                    int[] endCodes = new int["".length()];
                    CharCursor endChars = new CharCursor("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int ch = endChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLen] = codec.fromCode(codec.toCode(ch) - (endLen * endStep ^ endKey));
                        endLen++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLen));
                    // Returned boxed as an Integer. It stays 0 when the permission check fails.
                    result = count;
                    break;
                }
                case 2: {
                    // returns the number of rows written by the last export
                    short msgKey = (short) (ShiftGenerator.seedInt() ^ 0x67d5);
                    short msgStep = (short) (ShiftGenerator.seedInt() ^ 0x3715);
                    int[] msgCodes = new int["".length()];
                    CharCursor msgChars = new CharCursor("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int ch = msgChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = CipherTable.shifts;
                        // The order is the same as elsewhere: msgKey * 2 + msgLen * msgStep is
                        // computed first, then exclusive-ored with the wrapped table entry, then
                        // added to the code.
                        msgCodes[msgLen] = codec.fromCode((shifts[msgLen % shifts.length] ^ msgKey + msgKey + msgLen * msgStep) + code);
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    short tagKey = (short) (SaltGenerator.seedInt() ^ 0xffffafe3);
                    short tagStep = (short) (SaltGenerator.seedInt() ^ 0xffffd1cc);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = CipherTable.shifts;
                        tagCodes[tagLen] = codec.fromCode(code - (shifts[tagLen % shifts.length] ^ tagLen * tagStep + tagKey));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.trace(tag, msg);
                    short labelKey = (short) (BiasGenerator.seedInt() ^ 0x58ee);
                    int[] labelCodes = new int["".length()];
                    CharCursor labelChars = new CharCursor("");
                    int labelLen = 0;
                    while (labelChars.hasNext()) {
                        int ch = labelChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        labelCodes[labelLen] = codec.fromCode(codec.toCode(ch) - (labelKey + labelKey + labelLen));
                        labelLen++;
                    }
                    String label = new String(labelCodes, 0, labelLen);
                    // Logs eventCount without changing it. After an export of 3 rows this reports
                    // 3 until the next export resets it.
                    AppLog.fine(tag, new StringBuilder(label).append(eventCount).toString());
                    // Boxed as an Integer. It is 0 if no export has run on this instance.
                    result = eventCount;
                    break;
                }
                case 4: {
                    // stops a running export
                    short tagKey = (short) (ShiftGenerator.seedInt() ^ 0x6112);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds tagKey ^ position, so neighbouring positions differ only in the low
                        // bits of the added amount.
                        tagCodes[tagLen] = codec.fromCode((tagKey ^ tagLen) + codec.toCode(ch));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String msg = CodecUtils.decryptPair("",
                            (short) (SaltGenerator.seedInt() ^ 0xffffc957), (short) (SaltGenerator.seedInt() ^ 0xffffd92c));
                    AppLog.trace(tag, msg);
                    // The export loop checks the flag only after the cursor moves, so a row
                    // already being written finishes all three of its writes first, and the end
                    // marker is still written.
                    cancelled = true;
                    AppLog.fine(tag, msg);
                    break;
                }
                case 6: {
                    // writes all matching rows of baseUri to the stream
                    FileOutputStream fos = (FileOutputStream) args[0];
                    boolean hasExceptions = (Boolean) args[1];
                    boolean skipExceptions = (Boolean) args[2];
                    Uri baseUri = (Uri) args[3];
                    String startLabel = BackupUtils.decodeText("",
                            (short) (SaltGenerator.seedInt() ^ 0xffff83f5));
                    // Both flags are logged, with a built separator between them.
                    String startMsg = new StringBuilder(startLabel).append(hasExceptions)
                            .append(CryptoUtil2.decodeSingle("", (short) (MixGenerator.seedInt() ^ 0xffffe0cd))).append(skipExceptions)
                            .toString();
                    short tagKey = (short) (ShiftGenerator.seedInt() ^ 0x6d31);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = CipherTable.shifts;
                        tagCodes[tagLen] = codec.fromCode((shifts[tagLen % shifts.length] ^ tagKey + tagKey + tagLen) + code);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.trace(tag, startMsg);
                    // This id becomes the single selection argument bound below.
                    long licId = (Long) dispatch(390105);
                    // Reset before any query, so a null cursor leaves the count at 0 rather than
                    // the previous export's value.
                    eventCount = 0;
                    short baseKey = (short) (SaltGenerator.seedInt() ^ 0xffffe0c6);
                    short baseStep = (short) (SaltGenerator.seedInt() ^ 0xffffaedf);
                    int[] baseCodes = new int["".length()];
                    CharCursor baseChars = new CharCursor("");
                    int baseLen = 0;
                    while (baseChars.hasNext()) {
                        int ch = baseChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Both key plus position and a fixed step are subtracted. With key 3 and
                        // step 2 at position 1, the code drops by 6.
                        baseCodes[baseLen] = codec.fromCode(codec.toCode(ch) - (baseKey + baseLen) - baseStep);
                        baseLen++;
                    }
                    String baseClause = new String(baseCodes, 0, baseLen);
                    StringBuilder selClause = new StringBuilder(baseClause);
                    // Uri.equals compares the whole URI, so only the exact configured instances
                    // URI takes this branch. Any other URI gets the event clause.
                    if (baseUri.equals(CalendarConfig.instancesUri)) {
                        short instanceKey = (short) (MixGenerator.seedInt() ^ 0xffffc579);
                        int[] instanceCodes = new int["".length()];
                        CharCursor instanceChars = new CharCursor("");
                        int instanceLen = 0;
                        while (instanceChars.hasNext()) {
                            int ch = instanceChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            instanceCodes[instanceLen] = codec.fromCode(instanceKey + instanceKey + instanceKey + instanceLen + codec.toCode(ch));
                            instanceLen++;
                        }
                        selClause.append(new String(instanceCodes, 0, instanceLen));
                        // The clause is added only when non-null. A null answer adds nothing, not
                        // even the prefix.
                        String excludedClause = (String) dispatch(16266, hasExceptions);
                        if (excludedClause != null) {
                            String clausePrefix = BackupUtils.decodeOffset("", (short) (BiasGenerator.seedInt() ^ 0x5d42),
                                    (short) (BiasGenerator.seedInt() ^ 0x75c0));
                            selClause.append(new StringBuilder(clausePrefix).append(excludedClause).toString());
                        }
                        // The flag is inverted: the exception clause is appended when
                        // skipExceptions is false, so passing true leaves it out.
                        if (!skipExceptions) {
                            short exceptionKey = (short) (SeedGenerator.seedInt() ^ 0xffffddbf);
                            int[] exceptionCodes = new int["".length()];
                            CharCursor exceptionChars = new CharCursor("");
                            int exceptionLen = 0;
                            while (exceptionChars.hasNext()) {
                                int ch = exceptionChars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                exceptionCodes[exceptionLen] = codec.fromCode(codec.toCode(ch) - (exceptionKey + exceptionLen));
                                exceptionLen++;
                            }
                            selClause.append(new String(exceptionCodes, 0, exceptionLen));
                        }
                    } else {
                        short eventKey = (short) (MixGenerator.seedInt() ^ 0xffff9c55);
                        int[] eventCodes = new int["".length()];
                        CharCursor eventChars = new CharCursor("");
                        int eventLen = 0;
                        while (eventChars.hasNext()) {
                            int ch = eventChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            eventCodes[eventLen] = codec.fromCode(eventKey + eventKey + eventLen + codec.toCode(ch));
                            eventLen++;
                        }
                        selClause.append(new String(eventCodes, 0, eventLen));
                    }
                    // The closing piece is appended after whichever branch ran.
                    short closeKey = (short) (MixGenerator.seedInt() ^ 0xffff9198);
                    int[] closeCodes = new int["".length()];
                    CharCursor closeChars = new CharCursor("");
                    int closeLen = 0;
                    while (closeChars.hasNext()) {
                        int ch = closeChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        closeCodes[closeLen] = codec.fromCode(closeKey + closeLen + codec.toCode(ch));
                        closeLen++;
                    }
                    String selection = selClause.append(new String(closeCodes, 0, closeLen)).toString();
                    // Exactly one argument is bound, so the assembled selection must contain one ?
                    // placeholder, which is filled with licId as text.
                    String[] selArgs = {String.valueOf(licId)};
                    // A null projection asks for all columns, so writeRow can read any of them.
                    Cursor c = context.getContentResolver().query(baseUri, null, selection, selArgs, null);
                    if (c != null) {
                        // The start marker is written only once a cursor exists. With 3 rows, the
                        // writes are 2, then 0, row, 1 three times, then 3, and eventCount ends at
                        // 3.
                        writeMarker(2, fos);
                        // moveToNext runs before the cancel check, so after a stop request the
                        // loop ends with the cursor moved onto a row that is never written.
                        while (c.moveToNext() && !cancelled) {
                            // Counted before the row is written, so if writeRow throws, eventCount
                            // already includes that row.
                            eventCount++;
                            writeMarker(0, fos);
                            writeRow(c, fos);
                            writeMarker(1, fos);
                        }
                        // The cursor is closed before the closing marker, so marker 3 does not
                        // depend on the cursor.
                        c.close();
                        writeMarker(3, fos);
                    }
                    short endKey = (short) (SaltGenerator.seedInt() ^ 0xffffa101);
                    int[] endCodes = new int["".length()];
                    CharCursor endChars = new CharCursor("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int ch = endChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLen] = codec.fromCode(codec.toCode(ch) - (endKey + endKey + endKey + endLen));
                        endLen++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLen));
                    break;
                }
                case 9: {
                    // looks up the id of the calendar whose name matches, -1 if none
                    short tagKey = (short) (ShiftGenerator.seedInt() ^ 0x10ed);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts twice the key plus the position: with key 4 at position 1, the
                        // code drops by 9.
                        tagCodes[tagLen] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagLen));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    short msgKey = (short) (MaskGenerator.seedInt() ^ 0x7285);
                    int[] msgCodes = new int["".length()];
                    CharCursor msgChars = new CharCursor("");
                    int msgLen = 0;
                    while (msgChars.hasNext()) {
                        int ch = msgChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        msgCodes[msgLen] = codec.fromCode((msgKey ^ msgLen) + codec.toCode(ch));
                        msgLen++;
                    }
                    String msg = new String(msgCodes, 0, msgLen);
                    AppLog.trace(tag, msg);
                    // Declared outside the try so the finally can close it whether the query, the
                    // loop or the comparison fails.
                    Cursor cur = null;
                    // -1 is returned when the query fails, returns null, or no name matches.
                    long foundId = -1L;
                    try {
                        final ContentResolver contentResolver = context.getContentResolver();
                        // The URI comes back from the dispatcher as an Object. A result that is
                        // not a Uri throws ClassCastException, which the catch below logs.
                        final Uri uri = (Uri) dispatch(265492);
                        short idKey = (short) (OffsetGenerator.seedInt() ^ 0x76f6);
                        short idStep = (short) (OffsetGenerator.seedInt() ^ 0x508d);
                        int[] idCodes = new int["".length()];
                        CharCursor idChars = new CharCursor("");
                        int idLen = 0;
                        while (idChars.hasNext()) {
                            int ch = idChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds key, position and step to each code. With key 2 and step 5 at
                            // position 3, the code rises by 10.
                            idCodes[idLen] = codec.fromCode(idKey + idLen + codec.toCode(ch) + idStep);
                            idLen++;
                        }
                        String idCol = new String(idCodes, 0, idLen);
                        short nameKey = (short) (ShiftGenerator.seedInt() ^ 0x4d32);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameChars = new CharCursor("");
                        int nameLen = 0;
                        while (nameChars.hasNext()) {
                            int ch = nameChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            nameCodes[nameLen] = codec.fromCode(codec.toCode(ch) - (nameKey ^ nameLen));
                            nameLen++;
                        }
                        String nameCol = new String(nameCodes, 0, nameLen);
                        String thirdCol = CryptoUtil2.decodeSingle("",
                                (short) (StrideGenerator.seedInt() ^ 0xfffffe77));
                        short fourthKey = (short) (MixGenerator.seedInt() ^ 0xffffa3f6);
                        int[] fourthCodes = new int["".length()];
                        CharCursor fourthChars = new CharCursor("");
                        int fourthLen = 0;
                        while (fourthChars.hasNext()) {
                            int ch = fourthChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] shifts = CipherTable.shifts;
                            fourthCodes[fourthLen] = codec.fromCode((shifts[fourthLen % shifts.length] ^ fourthKey + fourthKey + fourthLen) + code);
                            fourthLen++;
                        }
                        String fourthCol = new String(fourthCodes, 0, fourthLen);
                        short fifthKey = (short) (MaskGenerator.seedInt() ^ 0xfe7);
                        short fifthStep = (short) (MaskGenerator.seedInt() ^ 0x7d26);
                        int[] fifthCodes = new int["".length()];
                        CharCursor fifthChars = new CharCursor("");
                        int fifthLen = 0;
                        while (fifthChars.hasNext()) {
                            int ch = fifthChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            fifthCodes[fifthLen] = codec.fromCode(codec.toCode(ch) - (fifthKey + fifthLen) - fifthStep);
                            fifthLen++;
                        }
                        String fifthCol = new String(fifthCodes, 0, fifthLen);
                        // Five columns are projected, but only the first two are read: a long id
                        // at index 0 and a name at index 1.
                        cur = contentResolver.query(uri,
                                new String[]{idCol, nameCol, thirdCol, fourthCol, fifthCol}, null, null, null);
                        if (cur != null) {
                            // There is no break on a match, so every row is visited and the last
                            // match wins. With names A, X, X for ids 5, 8, 11 and X wanted, the
                            // result is 11.
                            while (cur.moveToNext()) {
                                long calendarId = cur.getLong(0);
                                String name = cur.getString(1);
                                short wantedKey = (short) (OffsetGenerator.seedInt() ^ 0xd61);
                                int[] wantedCodes = new int["".length()];
                                CharCursor wantedChars = new CharCursor("");
                                int wantedLen = 0;
                                while (wantedChars.hasNext()) {
                                    int ch = wantedChars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    wantedCodes[wantedLen] = codec.fromCode(wantedKey + wantedKey + wantedKey + wantedLen + codec.toCode(ch));
                                    wantedLen++;
                                }
                                // Rebuilt for each row from a fresh OffsetGenerator seed, so the
                                // target depends on the generator's value at each call.
                                String wanted = new String(wantedCodes, 0, wantedLen);
                                // Called on the row's name, so a null name throws
                                // NullPointerException. The catch logs it, and any id already
                                // found is kept.
                                if (name.equals(wanted)) {
                                    foundId = calendarId;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception ends the scan. foundId keeps its value at that point and
                        // is still returned.
                        AppLog.error(tag, msg, e);
                    } finally {
                        if (cur != null) {
                            cur.close();
                        }
                    }
                    // Logged on both the success and failure paths, after the finally has closed
                    // the cursor.
                    AppLog.fine(tag, msg);
                    result = foundId;
                    break;
                }
                case 10: {
                    // calendars content uri
                    short tagKey = (short) (SaltGenerator.seedInt() ^ 0xffff97c0);
                    short tagStep = (short) (SaltGenerator.seedInt() ^ 0xffffb9dc);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts key plus position and adds the step. With key 6 and step 2 at
                        // position 1, the net change is -5.
                        tagCodes[tagLen] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLen) + tagStep);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String msg = KeyDecoder.decode("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff8f22));
                    AppLog.trace(tag, msg);
                    AppLog.fine(tag, msg);
                    // Returns the platform calendars URI. The strings built above only feed the
                    // log calls.
                    result = CalendarContract.Calendars.CONTENT_URI;
                    break;
                }
                case 11: {
                    // ids of the instances left out of the export
                    Context queryContext = (Context) args[0];
                    boolean hasExceptions = (Boolean) args[1];
                    String startLabel = CryptoUtil.decodeText("",
                            (short) (MaskGenerator.seedInt() ^ 0x5f92));
                    String startMsg = new StringBuilder(startLabel).append(hasExceptions).toString();
                    String tag = StringDecoder.decodeWith("",
                            (short) (StrideGenerator.seedInt() ^ 0xffffbd36));
                    AppLog.trace(tag, startMsg);
                    HashSet<Long> ids = new HashSet<>();
                    // The set is stored in result before the query, so the same object is returned
                    // whether the query fills it, finds no rows, or gives a null cursor.
                    result = ids;
                    String selection;
                    // The selection text depends on hasExceptions. Neither form takes selection
                    // arguments, because null is passed for them.
                    if (hasExceptions) {
                        selection = CodecUtils.decryptSimple("",
                                (short) (StrideGenerator.seedInt() ^ 0xfffff14d));
                    } else {
                        short selectionKey = (short) (MaskGenerator.seedInt() ^ 0x1cdc);
                        short selectionStep = (short) (MaskGenerator.seedInt() ^ 0x64af);
                        int[] selectionCodes = new int["".length()];
                        CharCursor selectionChars = new CharCursor("");
                        int selectionLen = 0;
                        while (selectionChars.hasNext()) {
                            int ch = selectionChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds key plus position and subtracts the step. With key 5 and step 2
                            // at position 0, the code rises by 3.
                            selectionCodes[selectionLen] = codec.fromCode(selectionKey + selectionLen + codec.toCode(ch) - selectionStep);
                            selectionLen++;
                        }
                        selection = new String(selectionCodes, 0, selectionLen);
                    }
                    Cursor cur = queryContext.getContentResolver()
                            .query(CalendarConfig.instancesUri,
                            new String[]{BitStringUtils.shiftString("", (short) (StrideGenerator.seedInt() ^ 0xffff9c64),
                            (short) (StrideGenerator.seedInt() ^ 0xffffeeb7))}, selection, null, null);
                    if (cur != null) {
                        try {
                            // After a successful moveToFirst, the do-while reads every row once.
                            // An empty cursor skips the loop and leaves the set empty.
                            if (cur.moveToFirst()) {
                                do {
                                    // Duplicate ids collapse in the set, so its size counts
                                    // distinct ids: rows 4, 4, 9 give a set of size 2.
                                    ids.add(cur.getLong(0));
                                }
                                while (cur.moveToNext());
                            }
                        } finally {
                            // Closed in finally, so a failure in getLong still releases the cursor
                            // before the exception moves on.
                            cur.close();
                        }
                    }
                    AppLog.fine(tag,
                            StringDecoder.decodeShifted("",
                            (short) (StrideGenerator.seedInt() ^ 0xffff9a8b), (short) (StrideGenerator.seedInt() ^ 0xffffd33d)));
                    break;
                }
                case 12: {
                    // extra selection for exceptions, null when there are none
                    boolean hasExceptions = (Boolean) args[0];
                    short startKey = (short) (ShiftGenerator.seedInt() ^ 0x5c98);
                    short startStep = (short) (ShiftGenerator.seedInt() ^ 0x4e00);
                    int[] startCodes = new int["".length()];
                    CharCursor startChars = new CharCursor("");
                    int startLen = 0;
                    while (startChars.hasNext()) {
                        int ch = startChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = CipherTable.shifts;
                        startCodes[startLen] = codec.fromCode((shifts[startLen % shifts.length] ^ startKey + startKey + startLen * startStep) + code);
                        startLen++;
                    }
                    String startLabel = new String(startCodes, 0, startLen);
                    String startMsg = new StringBuilder(startLabel).append(hasExceptions).toString();
                    short tagKey = (short) (MixGenerator.seedInt() ^ 0xffff95d0);
                    short tagStep = (short) (MixGenerator.seedInt() ^ 0xffffd7de);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagChars = new CharCursor("");
                    int tagLen = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = CipherTable.shifts;
                        tagCodes[tagLen] = codec.fromCode(code - (shifts[tagLen % shifts.length] ^ tagLen * tagStep + tagKey));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.trace(tag, startMsg);
                    // Non-null only when hasExceptions is true. Callers test for null to decide
                    // whether to append a prefix and this clause.
                    if (hasExceptions) {
                        short foundKey = (short) (ShiftGenerator.seedInt() ^ 0x415b);
                        int[] foundCodes = new int["".length()];
                        CharCursor foundChars = new CharCursor("");
                        int foundLen = 0;
                        while (foundChars.hasNext()) {
                            int ch = foundChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            foundCodes[foundLen] = codec.fromCode(codec.toCode(ch) - (foundKey + foundKey + foundLen));
                            foundLen++;
                        }
                        AppLog.fine(tag, new String(foundCodes, 0, foundLen));
                        short clauseKey = (short) (MixGenerator.seedInt() ^ 0xffffe0de);
                        int[] clauseCodes = new int["".length()];
                        CharCursor clauseChars = new CharCursor("");
                        int clauseLen = 0;
                        while (clauseChars.hasNext()) {
                            int ch = clauseChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds clauseKey ^ position: position 0 adds the key, and position 1
                            // adds the key with its low bit flipped.
                            clauseCodes[clauseLen] = codec.fromCode((clauseKey ^ clauseLen) + codec.toCode(ch));
                            clauseLen++;
                        }
                        result = new String(clauseCodes, 0, clauseLen);
                    } else {
                        result = null;
                    }
                    short endKey = (short) (MaskGenerator.seedInt() ^ 0x429e);
                    short endStep = (short) (MaskGenerator.seedInt() ^ 0x199b);
                    int[] endCodes = new int["".length()];
                    CharCursor endChars = new CharCursor("");
                    int endLen = 0;
                    while (endChars.hasNext()) {
                        int ch = endChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLen] = codec.fromCode(endKey + endLen + codec.toCode(ch) + endStep);
                        endLen++;
                    }
                    // The closing log line is written on both paths, after result is set.
                    AppLog.fine(tag, new String(endCodes, 0, endLen));
                    break;
                }
                default:
                    // Remainders with no case return null directly and skip the shared return
                    // below.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {throw ExportTask4.<RuntimeException>sneakyThrow(thrown);}
    }

    /**
     * Rethrows ex unchanged. T is inferred as RuntimeException at the call site, so no checked
     * exception has to be declared, and the cast to T is erased, so nothing wraps or converts the
     * original. The RuntimeException return type lets the caller write throw, which the compiler
     * needs to treat the catch as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
