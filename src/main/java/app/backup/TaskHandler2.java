/*
 * Listens to transfer events for an UpdateManager and funnels every callback into dispatch52.
 * onStart, setPaused, onProgress and the generic dispatch each pass their own code and arguments.
 * The branch is chosen by the code's remainder modulo a divisor derived from
 * SeedGenerator.seedInt(). Most branches build a tag and message from code point tables and write
 * one info log. Several bracket a call to UpdateManager.dispatchStatic(460540, host) between a
 * trace and a fine log. Every path returns null.
 */
package app.backup;

import java.util.HashMap;

public class TaskHandler2 implements TransferListener {
    public final UpdateManager host;
    /**
     * Built once in the constructor and never changed afterwards.
     */
    public final String label;

    public TaskHandler2(UpdateManager controller) {
        this.host = controller;
        // Both keys are cut to 16 bits by the short cast and sign-extended again when used in int
        // arithmetic below.
        short key1 = (short) (StateRegister.loadCachedHash() ^ 0x37a2);
        short key2 = (short) (StateRegister.loadCachedHash() ^ 0x64ec);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // The shift is (index * key2) ^ key1 because * binds tighter than ^.
            codes[index] = table.mapOut(table.mapIn(codePoint) - (index * key2 ^ key1));
            index++;
        }
        this.label = new String(codes, 0, index);
    }

    private Object dispatch52(int code, Object... args) {
        // Callers always pass positive codes, so the remainder is never negative. A zero divisor
        // would throw ArithmeticException.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 262:
                // The tag and the message each come from a helper call with a run-time key.
                // Nothing else happens in this branch.
                AppLog.info(LabelDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff9d03),
                        (short) (SeedGenerator.seedInt() ^ 0xffffa020)),
                        BackupUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x71b8)));
                break;
            case 276: {
                FileCache cache = (FileCache) args[0];
                ResultCode3 result = (ResultCode3) args[1];
                short key = (short) (RandomSeeds.randomInt() ^ 0x122e);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // The shift is three times the key plus the position. For example, key 4 at
                    // index 1 gives 13.
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key + key + key + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                short offset = (short) (StateRegister.loadCachedHash() ^ 0x12e7);
                short base = (short) (StateRegister.loadCachedHash() ^ 0x7541);
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Shifts each value up by offset minus base plus the position. For example,
                    // offset 5, base 2 and index 1 raise it by 4.
                    messageCodes[messageIndex] = table.mapOut(offset + messageIndex + table.mapIn(codePoint) - base);
                    messageIndex++;
                }
                AppLog.info(tag, new String(messageCodes, 0, messageIndex));
                break;
            }
            case 352: {
                String tag = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x3af1),
                        (short) (StateRegister.loadCachedHash() ^ 0x5af0));
                short key1 = (short) (KeyStream.getCachedInt() ^ 0xffff946e);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffc13d);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int value = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    // Parsed as keyTable[i] ^ (index * key2 + key1), with the table reused
                    // cyclically. For example, index 7 with a five-entry table uses entry 2. The
                    // table must be non-empty or the modulo throws.
                    codes[index] = table.mapOut(value - (keyTable[index % keyTable.length] ^ index * key2 + key1));
                    index++;
                }
                AppLog.info(tag, new String(codes, 0, index));
                break;
            }
            case 353: {
                ((Long) args[0]).longValue();
                EventType type = (EventType) args[1];
                ((Long) args[2]).longValue();
                short key = (short) (SplitMixRandom.nextInt() ^ 0x5e55);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // The shift is twice the key plus the position. For example, key 3 at index 2
                    // gives 8.
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key + key + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                short messageKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff551);
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // The XOR is bracketed, so it happens before the addition. For example, key 6
                    // at index 3 adds 5.
                    messageCodes[messageIndex] = table.mapOut((messageKey ^ messageIndex) + table.mapIn(codePoint));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, message);
                // This host call sits between a trace log and a fine log with the same tag and
                // message. The same pattern appears in cases 562 and 3515.
                UpdateManager.dispatchStatic(460540, this.host);
                AppLog.fine(tag, message);
                break;
            }
            case 382: {
                FileCache cache = (FileCache) args[0];
                ResultCode3 result = (ResultCode3) args[1];
                // Only logs. The cache and result read above take no further part here.
                AppLog.info(CryptoUtil2.getInstance("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa0ca),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9bcd)),
                        StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff86b3),
                        (short) (SeedGenerator.seedInt() ^ 0xffffb3be)));
                break;
            }
            case 498:
                ((Boolean) args[0]).booleanValue();
                break;
            case 562: {
                short key = (short) (StateRegister.loadCachedHash() ^ 0x5773);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key + key + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                short messageKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc322);
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    messageCodes[messageIndex] = table.mapOut((messageKey ^ messageIndex) + table.mapIn(codePoint));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, message);
                // The host receives the same 460540 call as in case 353, with no arguments beyond
                // the host.
                UpdateManager.dispatchStatic(460540, this.host);
                AppLog.fine(tag, message);
                break;
            }
            case 1041:
                ((Boolean) args[0]).booleanValue();
                AppLog.info(CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffaf25),
                        (short) (SeedGenerator.seedInt() ^ 0xffffb000)),
                        ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0xfd2)));
                break;
            case 1146: {
                FileCache cache = (FileCache) args[0];
                ResultCode3 result = (ResultCode3) args[1];
                AppLog.info(BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xfffffa76),
                        (short) (KeyStream.getCachedInt() ^ 0xffffe144)),
                        ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x124e)));
                break;
            }
            case 1321: {
                FileCache cache = (FileCache) args[0];
                ((Integer) args[1]).intValue();
                HashMap counts = (HashMap) args[2];
                // The tag comes from a helper, while the message is built by the loop below.
                String tag = SecureRandomUtils.createInstanceFromBytes("", (short) (RandomSeeds.randomInt() ^ 0x7c7e));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff5eb);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Unlike most loops here, the key and position are added rather than
                    // subtracted. For example, key 2 at index 4 raises the value by 6.
                    codes[index] = table.mapOut(key + index + table.mapIn(codePoint));
                    index++;
                }
                AppLog.info(tag, new String(codes, 0, index));
                break;
            }
            case 3515: {
                String tag = BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa07),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8f9a));
                short key1 = (short) (MersenneTwister.nextSeedInt() ^ 0x46bc);
                short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x4024);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int value = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    // Same form as the other keyTable loops: keyTable entry XOR (index * key2 +
                    // key1), subtracted from the value.
                    codes[index] = table.mapOut(value - (keyTable[index % keyTable.length] ^ index * key2 + key1));
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                UpdateManager.dispatchStatic(460540, this.host);
                AppLog.fine(tag, message);
                break;
            }
            case 5174: {
                ExportItem item = (ExportItem) args[0];
                String tag = TLSUtils.decodeAlgorithm("", (short) (RandomSeeds.randomInt() ^ 0x78bd));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x1adb);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int value = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    // The XOR operand is key + key + index, since + binds tighter than ^. The
                    // result is added to the value.
                    codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ key + key + index) + value);
                    index++;
                }
                AppLog.info(tag, new String(codes, 0, index));
                break;
            }
            case 5345: {
                ResultCode3 result = (ResultCode3) args[0];
                // Arguments are expected in the order result, first, second, type, third. Unboxing
                // a null Long here throws NullPointerException.
                long first = (Long) args[1];
                long second = (Long) args[2];
                EventType type = (EventType) args[3];
                long third = (Long) args[4];
                short key1 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc28a);
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc04f);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut(key1 + index + table.mapIn(codePoint) + key2);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // The message reads prefix, result, first, second, suffix and third, with
                // helper-made separators between some of the parts.
                StringBuilder builder = new StringBuilder(prefix).append(result)
                        .append(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x43cf))).append(first)
                        .append(TLSUtils.decodeAlgorithm("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc149)))
                        .append(second);
                short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xffffb6fa);
                int[] suffixCodes = new int["".length()];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int value = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    // Same shape as case 5174's loop: keyTable entry XOR (2 × suffixKey +
                    // position), added to the value.
                    suffixCodes[suffixIndex] = table.mapOut((keyTable[suffixIndex % keyTable.length] ^ suffixKey + suffixKey + suffixIndex) + value);
                    suffixIndex++;
                }
                String message = builder.append(new String(suffixCodes, 0, suffixIndex)).append(third).toString();
                String tag = CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffa124),
                        (short) (SeedGenerator.seedInt() ^ 0xffffc69d));
                AppLog.trace(tag, message);
                // Note the order: second is passed before first.
                UpdateManager.dispatchStatic(395526, this.host, second, first);
                // The extra 460540 host call happens only when the result is not SUCCESS, so a
                // successful result updates the host just once.
                if (result != ResultCode3.SUCCESS) {
                    UpdateManager.dispatchStatic(460540, this.host);
                }
                short endKey = (short) (SeedGenerator.seedInt() ^ 0xffffdd8e);
                int[] endCodes = new int["".length()];
                CodePointCursor endCursor = new CodePointCursor("");
                int endIndex = 0;
                while (endCursor.hasNext()) {
                    int codePoint = endCursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // The shift is three times endKey plus the position, added to the value.
                    endCodes[endIndex] = table.mapOut(endKey + endKey + endKey + endIndex + table.mapIn(codePoint));
                    endIndex++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endIndex));
                break;
            }
            case 5366: {
                ((Boolean) args[0]).booleanValue();
                ImportStatus status = (ImportStatus) args[1];
                ConnectionState state = (ConnectionState) args[2];
                String tag = BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffff9c3b),
                        (short) (KeyStream.getCachedInt() ^ 0xfffff345));
                short key = (short) (StateRegister.loadCachedHash() ^ 0x5778);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // The shift is the key plus the position, subtracted. For example, key 10 at
                    // index 2 lowers the value by 12.
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key + index));
                    index++;
                }
                AppLog.info(tag, new String(codes, 0, index));
                break;
            }
            case 5413: {
                // Both event types are read, but this branch does nothing further with them.
                EventType previous = (EventType) args[0];
                EventType current = (EventType) args[1];
                break;
            }
            default:
                return null;
        }

        // Every case that breaks ends here, so all branches, including the default, yield null.
        return null;
    }

    @Override
    public void onStart() {
        // onStart passes no arguments, so only branches that read no args are safe for its code.
        this.dispatch52(390358);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry from TransferListener. It forwards any code and arguments unchanged and
        // always returns null.
        return this.dispatch52(code, args);
    }

    @Override
    public void setPaused(boolean paused) {
        // The boolean is boxed to Boolean as args[0], matching the cases that cast args[0] to
        // Boolean.
        this.dispatch52(536880, paused);
    }

    @Override
    public void onProgress(FileCache progress, int task, HashMap<EventType, Integer> context) {
        // The argument shape (FileCache, Integer, HashMap) matches what case 1321 reads at
        // positions 0, 1 and 2.
        this.dispatch52(93427, progress, task, context);
    }
}
