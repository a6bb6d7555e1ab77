/*
 * Holds a StatusReport of four stored values, three ints and a long, and reads, writes and checks
 * them through one opcode-dispatched invoke method, with log lines around each step. Opcode 4
 * creates a fresh report and should run first, because the state field starts out null and every
 * other handled opcode passes it on. Opcodes 8, 6, 9 and 7 each set one value and return this for
 * chaining; opcode 2 sets all four from one delimited string after matching the caller's handle;
 * opcode 3 returns the base class result only when no value is -1.
 */
package app.backup;

public class BackupStateController extends AbstractDialogHost {
    /**
     * Log tag built once at class load by the decode loop below; invoke does not use it and
     * decodes its own tags.
     */
    public static final String LOG_TAG;
    static {
        String s = "";
        // The key comes from two runtime generators and iv from a third value folded with
        // constants; each code point is shifted by key plus its index, minus iv.
        int seed = SeedGenerator2.nextRandomInt() ^ 0x59c75ca5;
        int random = PcgRandom.getSeedInt();
        short key = (short) (seed ^ random);
        short iv = (short) (PcgRandom.getSeedInt() ^ (0x3e637e0c ^ 0x7a705ace ^ 0xbbec9708));
        StringBuilder sb = new StringBuilder();
        CodePointIterator it = new CodePointIterator(s);
        int index = 0;
        while (it.hasMore()) {
            int codePoint = it.nextChar();
            CodeTable codeTable = CodeTable.forCode(codePoint);
            int start = codeTable.mapIn(codePoint);
            int decryptedChar = codeTable.mapOut((start + (key + index)) - iv);
            sb.appendCodePoint(decryptedChar);
            index = index+1;
        }
        LOG_TAG = sb.toString();
    }
    /**
     * Current report; null until opcode 4 assigns it, and replaced whole by each later opcode 4.
     */
    public StatusReport state;

    @Override
    public Object invoke(int i, Object... objArr) {
        int tag = i;
        // The opcode is reduced by a runtime key; opcodes not handled here go to the base class.
        int opcode = tag % (0x5404debf ^ SeedGenerator.seedInt());
        switch (opcode) {
            // Opcode 2: args are the caller's handle and a delimited string; returns true only
            // when the handle matches the report's current one and the string yields four
            // parseable fields.
            case 2: {
                ActivityHandle handle = (ActivityHandle) objArr[0];
                String data = (String) objArr[1];
                // Tag decode shifts each code point by mask XOR (index times step), since * binds
                // before ^.
                short mask = (short) (RandomSeeds.randomInt() ^ 0x75c9);
                short step = (short) (RandomSeeds.randomInt() ^ 0x3a0d);
                StringBuilder tagBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    tagBuilder.appendCodePoint(table.mapOut((mapped + (mask ^ index * step))));
                    index += 1;
                }
                }
                String logTag = tagBuilder.toString();
                String entryMessage = StringCodec.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffffb50c), (short) (KeyStream.getCachedInt() ^ 0xffff8e66));
                AppLog.trace(logTag, entryMessage);
                // state.dispatch on a null state throws NullPointerException, so opcode 4 must
                // have run. Handles are compared by identity, so an equal but distinct handle
                // object takes the mismatch branch.
                ActivityHandle current = (ActivityHandle) state.dispatch(303413, new Object[0]);
                boolean verify = false;
                if (handle == current) {
                    // The separator is decoded at runtime; String.split treats it as a regular
                    // expression and drops trailing empty fields.
                    String[] parts = data.split(BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffb464), (short) (KeyStream.getCachedInt() ^ 0xffffd069)));
                    // More than three parts are needed and a fifth or later part is ignored.
                    // Example: four numeric fields such as 1, 2, 3 and 4 set verify to true; three
                    // fields go to the notice branch and leave it false.
                    if (parts.length > 3) {
                        // Passes fields 0 to 2 as Integer and field 3 as Long with the same report
                        // opcodes that opcodes 8, 6, 9 and 7 use; a non-numeric field makes
                        // valueOf throw NumberFormatException, and fields passed before it are not
                        // undone.
                        try {
                            ((Integer) StatusReport.call(265494, state, Integer.valueOf(parts[0]))).intValue();
                            ((Integer) StatusReport.call(319676, state, Integer.valueOf(parts[1]))).intValue();
                            ((Integer) StatusReport.call(438877, state, Integer.valueOf(parts[2]))).intValue();
                            ((Long) StatusReport.call(211323, state, Long.valueOf(parts[3]))).longValue();
                            // Reached only when all four calls return without throwing.
                            verify = true;
                        }
                        catch (Exception e) {
                            // Any exception is logged with the entry message and leaves verify
                            // false.
                            AppLog.warnWithThrowable(logTag, entryMessage, e);
                        }
                    }
                    else {
                        // Too few fields: the notice is decoded by subtracting a rotating key
                        // table entry XOR (index times factor plus offset).
                        short offset = (short) (StateRegister.loadCachedHash() ^ 0x1dc4);
                        short factor = (short) (StateRegister.loadCachedHash() ^ 0x66c0);
                        StringBuilder noticeBuilder = new StringBuilder();
                        {
                        CodePointIterator it = new CodePointIterator("");
                        int index = 0;
                        while (it.hasMore()) {
                            int codePoint = it.nextChar();
                            CodeTable table = CodeTable.forCode(codePoint);
                            int mapped = table.mapIn(codePoint);
                            short[] keyTable = ShortTable.keyTable;
                            short tableKey = keyTable[index % keyTable.length];
                            int shift = tableKey ^ (index * factor + offset);
                            noticeBuilder.appendCodePoint(table.mapOut((mapped - shift)));
                            index += 1;
                        }
                        }
                        AppLog.notice(logTag, noticeBuilder.toString());
                    }
                }
                else {
                    // A handle mismatch only logs a notice; the report is not touched and the
                    // result is false.
                    AppLog.notice(logTag, TextCodec.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffe3cd)));
                }
                short resultMask = (short) (RandomSeeds.randomInt() ^ 0x5a7);
                StringBuilder resultBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    resultBuilder.appendCodePoint(table.mapOut((mapped + (resultMask ^ index))));
                    index += 1;
                }
                }
                // Logs the outcome by appending the boolean to a decoded prefix.
                AppLog.fine(logTag, new StringBuilder(resultBuilder.toString()).append(verify).toString());
                // Autoboxed to Boolean for the Object return type.
                return verify;
            }
            // Opcode 3: reads the four stored values back and returns the base class result for
            // opcode 373845 as an AbstractLogger, or null if any value is unset.
            case 3: {
                String logTag = CodecUtils.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffff92df), (short) (KeyStream.getCachedInt() ^ 0xffff8b3a));
                short mask = (short) (SeedGenerator.seedInt() ^ 0xffffd40c);
                StringBuilder messageBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    messageBuilder.appendCodePoint(table.mapOut((mapped - (mask ^ index))));
                    index += 1;
                }
                }
                String message = messageBuilder.toString();
                AppLog.trace(logTag, message);
                // The base result is only returned when none of the stored values is unset (-1).
                int first = ((Integer) StatusReport.call(265493, state)).intValue();
                // Every check runs even after one fails, so each unset value logs its own notice.
                // Example: values 5, -1, 7 and 10 give one notice and a null result.
                boolean invalid = false;
                if (first == -1) {
                AppLog.notice(logTag, CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x74b3)));
                invalid = true;
                }
                int second = ((Integer) StatusReport.call(37939, state)).intValue();
                if (second == -1) {
                AppLog.notice(logTag, CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x478e)));
                invalid = true;
                }
                int third = ((Integer) StatusReport.call(48777, state)).intValue();
                if (third == -1) {
                // This notice is decoded by subtracting offset plus index, then shift, from each
                // mapped code point.
                short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x1a10);
                short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x6b3c);
                StringBuilder noticeBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    noticeBuilder.appendCodePoint(table.mapOut(((mapped - (offset + index)) - shift)));
                    index += 1;
                }
                }
                AppLog.notice(logTag, noticeBuilder.toString());
                invalid = true;
                }
                // The fourth value is a long, so its unset marker is -1L.
                long stamp = ((Long) StatusReport.call(135470, state)).longValue();
                if (stamp == -1L) {
                AppLog.notice(logTag, ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x32c3)));
                invalid = true;
                }
                // The base class is called only when all four values are set; its result must be
                // an AbstractLogger or the cast throws ClassCastException.
                AbstractLogger result = !invalid ? (AbstractLogger) super.invoke(373845, new Object[0]) : null;
                AppLog.fine(logTag, message);
                return result;
            }
            // Opcode 4: replaces the report with a new StatusReport, dropping earlier values, and
            // returns the new report rather than this.
            case 4: {
                String message = BackupUtils.decodeMixed("", (short) (RandomSeeds.randomInt() ^ 0x653a), (short) (RandomSeeds.randomInt() ^ 0x2670));
                String logTag = ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8f56));
                AppLog.trace(logTag, message);
                state = new StatusReport();
                String prefix = LabelCodec.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffd3a8));
                // The report goes into the log line through its toString.
                AppLog.fine(logTag, new StringBuilder(prefix).append(state).toString());
                return state;
            }
            // Opcode 6: stores the int that opcode 2 takes from field 1, using the same report
            // opcode, then returns this so setters can chain.
            case 6: {
                int value = ((Integer) objArr[0]).intValue();
                String prefix = StringCodec.decode("", (short) (SplitMixRandom.nextInt() ^ 0x30ae));
                String message = new StringBuilder(prefix).append(value).toString();
                String logTag = CodecUtils.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0x3463));
                AppLog.trace(logTag, message);
                ((Integer) StatusReport.call(319676, state, Integer.valueOf(value))).intValue();
                AppLog.fine(logTag, CryptoUtil2.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x7b), (short) (StateRegister.loadCachedHash() ^ 0x2db4)));
                return this;
            }
            // Opcode 7: like opcode 6, but for the long value that opcode 2 takes from field 3.
            case 7: {
                long value = ((Long) objArr[0]).longValue();
                String prefix = TextCodec.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe586), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc75));
                String message = new StringBuilder(prefix).append(value).toString();
                short mask = (short) (StateRegister.loadCachedHash() ^ 0x796);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x793);
                StringBuilder tagBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Same decode pattern, subtracting (index times step) XOR mask from each
                    // mapped code point.
                    tagBuilder.appendCodePoint(table.mapOut(table.mapIn(codePoint) - (index * step ^ mask)));
                    index += 1;
                }
                }
                String logTag = tagBuilder.toString();
                AppLog.trace(logTag, message);
                ((Long) StatusReport.call(211323, state, Long.valueOf(value))).longValue();
                short offset = (short) (SplitMixRandom.nextInt() ^ 0x759e);
                short factor = (short) (SplitMixRandom.nextInt() ^ 0x703a);
                StringBuilder doneBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    // + binds before ^, so the added shift is the key table entry XOR (2 × offset
                    // + index × factor). Example: entry 3, offset 1, factor 2, index 1 gives 3 XOR
                    // 4 = 7.
                    doneBuilder.appendCodePoint(table.mapOut((keyTable[index % keyTable.length] ^ offset + offset + index * factor) + mapped));
                    index += 1;
                }
                }
                AppLog.fine(logTag, doneBuilder.toString());
                return this;
            }
            // Opcode 8: stores the int that opcode 2 takes from field 0 and returns this.
            case 8: {
                int value = ((Integer) objArr[0]).intValue();
                String prefix = LabelCodec.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x6f8a), (short) (RandomSeeds.randomInt() ^ 0x62ac));
                String message = new StringBuilder(prefix).append(value).toString();
                short shift = (short) (KeyStream.getCachedInt() ^ 0xffffc72f);
                StringBuilder tagBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    // Subtracts twice the shift plus the index, written as shift + (shift +
                    // index).
                    tagBuilder.appendCodePoint(table.mapOut((mapped - (shift + (shift + index)))));
                    index += 1;
                }
                }
                String logTag = tagBuilder.toString();
                AppLog.trace(logTag, message);
                ((Integer) StatusReport.call(265494, state, Integer.valueOf(value))).intValue();
                short mask = (short) (KeyStream.getCachedInt() ^ 0xffffc346);
                StringBuilder doneBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    doneBuilder.appendCodePoint(table.mapOut((mask ^ index) + table.mapIn(codePoint)));
                    index += 1;
                }
                }
                AppLog.fine(logTag, doneBuilder.toString());
                return this;
            }
            // Opcode 9: stores the int that opcode 2 takes from field 2 and returns this.
            case 9: {
                int value = ((Integer) objArr[0]).intValue();
                short offset = (short) (PcgRandom.getSeedInt() ^ 0xffffd9a8);
                short shift = (short) (PcgRandom.getSeedInt() ^ 0xffff83d3);
                StringBuilder prefixBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    // The prefix is decoded by adding offset, index and shift to each mapped code
                    // point.
                    prefixBuilder.appendCodePoint(table.mapOut((offset + index + mapped) + shift));
                    index += 1;
                }
                }
                String prefix = prefixBuilder.toString();
                String message = new StringBuilder(prefix).append(value).toString();
                short mask = (short) (SeedGenerator.seedInt() ^ 0xffffa4a1);
                StringBuilder tagBuilder = new StringBuilder();
                {
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasMore()) {
                    int codePoint = it.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    tagBuilder.appendCodePoint(table.mapOut((mapped - (mask ^ index))));
                    index += 1;
                }
                }
                String logTag = tagBuilder.toString();
                AppLog.trace(logTag, message);
                ((Integer) StatusReport.call(438877, state, Integer.valueOf(value))).intValue();
                AppLog.fine(logTag, CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x68a8)));
                return this;
            }
        }
        // Unhandled opcodes are forwarded in their reduced form, not as the original tag.
        return super.invoke(opcode, objArr);
    }
}
