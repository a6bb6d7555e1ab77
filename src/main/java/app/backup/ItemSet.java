/*
 * Keeps one Tally per ExportItem and answers per-item queries and updates through numbered
 * actions. The constructor wraps each item type in a new Tally, in list order. handleAction picks
 * a case from the action code, finds the first Tally whose type, read through
 * Tally.dispatchStatic, matches the argument, and reads or writes it through Tally.dispatch. A
 * query that finds no match returns its default (false, 0 or ResultCode3.NONE), and an update with
 * no match changes nothing. Two cases sum over every tally instead of looking one up.
 */
package app.backup;

import java.util.ArrayList;

public class ItemSet {
    /**
     * Each entry matches one element of the constructor list; if the list holds a type twice,
     * lookups stop at the first of the two tallies.
     */
    public final ArrayList<Tally> items = new ArrayList<>();

    /**
     * An empty list gives a set in which every query returns its default and both sums return 0.
     */
    public ItemSet(ArrayList<ExportItem> itemTypes) {
        for (ExportItem itemType : itemTypes) {
            items.add(new Tally(itemType));
        }
    }

    /**
     * The result stays null for the update cases (11 to 15) and for unmatched codes; the query
     * cases box their value into it.
     */
    private Object handleAction(int action, Object... args) {
        Object result = null;

        // The case is the remainder of the action code modulo a divisor derived from
        // SeedGenerator.seedInt(); dispatch passes codes through unchanged.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                ExportItem itemType = (ExportItem) args[0];
                // Stays false when no tally has the requested type.
                boolean enabled = false;

                // The label and detail are built only for the AppLog.trace call before the search
                // and the AppLog.fine call after it; they never affect the result.
                final String label = CodecUtils.decryptSimple("", (short)(StateRegister.loadCachedHash() ^ 0x153b));
                final short base = (short)(SeedGenerator.seedInt() ^ 0xffff855e);
                final short offset = (short)(SeedGenerator.seedInt() ^ 0xffffc398);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(base + length + mapper.toValue(codePoint) - offset);
                    length++;
                }
                final String detail = new String(codes, 0, length);
                AppLog.trace(
                        label, detail);
                for (Tally item : items) {
                    // This case compares types by reference with ==, while cases 2, 3, 7 and 15
                    // call equals on each tally's type, so there that value must not be null.
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        // The tally's answer is cast to Boolean, so it must not be null when
                        // unboxed into enabled.
                        enabled = (Boolean) item.dispatch(270901);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
                result = enabled;
            }
            break;

            case 2: {
                ExportItem itemType = (ExportItem) args[0];
                // Stays 0 when no tally matches; 0 therefore also stands for "never succeeded".
                long lastSuccessTime = 0;

                for (Tally item : items) {
                    if (((ExportItem) Tally.dispatchStatic(520141, item)).equals(itemType)) {
                        lastSuccessTime = (Long) item.dispatch(536384);
                        break;
                    }
                }
                result = lastSuccessTime;
            }
            break;

            case 3: {
                ExportItem itemType = (ExportItem) args[0];
                // Same lookup pattern as case 2, but it reads a different tally value; 0 if
                // absent.
                long lstBackupTime = 0;

                for (Tally item : items) {
                    if (((ExportItem) Tally.dispatchStatic(520141, item)).equals(itemType)) {
                        lstBackupTime = (Long) item.dispatch(37929);
                        break;
                    }
                }
                result = lstBackupTime;
            }
            break;

            case 4: {
                ExportItem itemType = (ExportItem) args[0];
                EventType step = (EventType) args[1];
                // The step is passed on to the tally, which picks the count for that EventType.
                long backedUpCount = 0;

                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        backedUpCount = (Long)item.dispatch(260068, step);
                        break;
                    }
                }
                result = backedUpCount;
            }
            break;

            case 5: {
                ExportItem itemType = (ExportItem) args[0];
                EventType step = (EventType) args[1];
                // Per-step total for the first matching tally, or 0 when none matches; the label
                // and detail serve only the surrounding log calls.
                long totalCount = 0;

                final String label = BitStringUtils.shiftString("", (short)(StateRegister.loadCachedHash() ^ 0x7161), (short)(StateRegister.loadCachedHash() ^ 0x532d));
                final short base = (short)(KeyStream.getCachedInt() ^ 0xffffb280);
                final short offset = (short)(KeyStream.getCachedInt() ^ 0xfffff7aa);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * offset ^ base));
                    length++;
                }
                final String detail = new String(codes, 0, length);
                AppLog.trace(
                        label, detail);
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        totalCount = (Long) item.dispatch(254651, step);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
                result = totalCount;
            }
            break;

            case 6: {
                ExportItem itemType = (ExportItem) args[0];
                EventType step = (EventType) args[1];
                // Per-step size for the first matching tally, or 0 when none matches.
                long totalSize = 0;

                final String label = BackupUtils.decodeShifted("", (short)(PcgRandom.getSeedInt() ^ 0xffffb7c0), (short)(PcgRandom.getSeedInt() ^ 0xffffffaf));
                final short base = (short)(KeyStream.getCachedInt() ^ 0xffff81b1);
                final short offset = (short)(KeyStream.getCachedInt() ^ 0xffff91e1);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] masks = MaskTable.masks;
                    codes[length] = mapper.fromValue(value - (masks[length % masks.length] ^ length * offset + base));
                    length++;
                }
                final String detail = new String(codes, 0, length);
                AppLog.trace(
                        label, detail);
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        totalSize = (Long) item.dispatch(379266, step);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
                result = totalSize;
            }
            break;

            case 7: {
                ExportItem itemType = (ExportItem) args[0];
                // NONE is returned when no tally has the type, so callers cannot tell a missing
                // type from an unset result.
                ResultCode3 itemResult = ResultCode3.NONE;

                for (Tally item : items) {
                    if (((ExportItem) Tally.dispatchStatic(520141, item)).equals(itemType)) {
                        // The result is read through the static Tally entry point, not through
                        // item.dispatch as the other reads are.
                        itemResult = (ResultCode3) Tally.dispatchStatic(43358, item);
                        break;
                    }
                }
                result = itemResult;
            }
            break;

            case 8: {
                ExportItem itemType = (ExportItem) args[0];
                // Stays 0 when no tally matches; the tally value is read without a step argument.
                long value = 0;

                final short base = (short)(PcgRandom.getSeedInt() ^ 0xffffdfa9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (base + base + length));
                    length++;
                }
                final String label = new String(codes, 0, length);
                final String detail = ReflectUtil.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffce4a));
                AppLog.trace(
                        label, detail);
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        value = (Long) item.dispatch(108367);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
                result = value;
            }
            break;

            case 9: {
                // Sums over every tally: KILOBYTE tallies add one value divided by 1024 with
                // integer division, and the others add a different value unchanged. For example, a
                // KILOBYTE tally with 5000 adds 4 (the remainder 904 is dropped), and another
                // tally holding 10 brings the total to 14.
                long sizeTotal = 0;

                for (Tally item : items) {
                    sizeTotal += (((ExportItem) Tally.dispatchStatic(520141, item) == ExportItem.KILOBYTE
                        ? ((Long)item.dispatch(319665) / 1024)
                        : (Long)item.dispatch(335919)));
                }
                result = sizeTotal;
                break;
            }

            case 10: {
                // Plain sum of the same tally value over every entry; an empty set gives 0.
                long sizeTotal = 0;

                for (Tally item : items) {
                    sizeTotal += ((Long)item.dispatch(422611));
                }
                result = sizeTotal;
            }
            break;

            case 11: {
                ExportItem itemType = (ExportItem) args[0];
                // The cast unboxes the flag, so a null argument throws NullPointerException.
                boolean enabled = (Boolean) args[1];

                final String label = CodecUtils.decryptString("", (short)(PcgRandom.getSeedInt() ^ 0xffffbfb7), (short)(PcgRandom.getSeedInt() ^ 0xffffe272));
                final short base = (short)(KeyStream.getCachedInt() ^ 0xffffff1f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (base ^ length));
                    length++;
                }
                final String detail = new String(codes, 0, length);
                AppLog.trace(
                        label, detail);
                // Only the first tally with a matching type gets the new flag; with no match
                // nothing changes and the result stays null.
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        item.dispatch(406358, enabled);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
            }
            break;

            case 12: {
                ExportItem itemType = (ExportItem) args[0];
                EventType step = (EventType) args[1];
                long count = (Long) args[2];

                // Passes the step and count to the first matching tally; later tallies with the
                // same type are left alone.
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        item.dispatch(417195, step, count);
                        break;
                    }
                }
            }
            break;

            case 13: {
                ExportItem itemType = (ExportItem) args[0];
                EventType step = (EventType) args[1];
                long count = (Long) args[2];

                // Same update pattern as case 12 but with a different tally action, wrapped in
                // trace and fine log calls.
                final short base = (short)(KeyStream.getCachedInt() ^ 0xffffa1ed);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] masks = MaskTable.masks;
                    codes[length] = mapper.fromValue(value - (masks[length % masks.length] ^ base + length));
                    length++;
                }
                final String label = new String(codes, 0, length);
                final String detail = CodecUtils.decryptWithKey("", (short)(StateRegister.loadCachedHash() ^ 0x7d9d));
                AppLog.trace(
                        label, detail);
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        item.dispatch(157132, step, count);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
            }
            break;

            case 14: {
                // Passes the step and size to the first matching tally; the label and detail serve
                // only the log calls.
                ExportItem itemType = (ExportItem) args[0];
                EventType step = (EventType) args[1];
                long size = (Long) args[2];

                final short base = (short)(SeedSource.currentSeed() ^ 0x694c);
                final short offset = (short)(SeedSource.currentSeed() ^ 0x64c9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (base + length) - offset);
                    length++;
                }
                final String label = new String(codes, 0, length);
                final String detail = ReflectUtil.decodeLabel("", (short)(KeyStream.getCachedInt() ^ 0xffffbc7d));
                AppLog.trace(
                        label, detail);
                for (Tally item : items) {
                    if ((ExportItem) Tally.dispatchStatic(520141, item) == itemType) {
                        item.dispatch(368435, step, size);
                        break;
                    }
                }
                AppLog.fine(
                        label, detail);
            }
            break;

            case 15: {
                ExportItem itemType = (ExportItem) args[0];
                // The new result to store if the matching tally does not already hold OK.
                ResultCode3 result2 = (ResultCode3) args[1];

                for (Tally item : items) {
                    if (((ExportItem) Tally.dispatchStatic(520141, item)).equals(itemType)) {
                        // An OK result is kept: for example, a tally at OK that receives ABORTED
                        // stays at OK and only a debug line is logged. equals is called on the
                        // stored result, so it must not be null.
                        if ( ((ResultCode3) Tally.dispatchStatic(43358, item)).equals(ResultCode3.OK) ) {
                            {
                                final String label = BackupUtils.decodeOffset("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffcf6e), (short)(SeedGenerator2.nextRandomInt() ^ 0xffffb005));
                                final short base = (short)(PcgRandom.getSeedInt() ^ 0xffffdd16);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasMore()) {
                                    int codePoint = reader.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (base + length));
                                    length++;
                                }
                                AppLog.debug(
                                        label, new String(codes, 0, length));
                            }
                            // This break leaves the for loop, so the store below is skipped for a
                            // tally already at OK.
                            break;
                        }
                        // Any other stored result, including NONE, is replaced by result2 through
                        // the static Tally entry point.
                        ResultCode3 setResultResult = (ResultCode3) Tally.dispatchStatic(102957, item, result2);
                        break;
                    }
                }
            }
            break;

            default: {
                // Unmatched codes return null, just as the update cases do.
                result = null;
            }
            break;
        }
        return result;
    }

    /**
     * Public entry point; it passes the action code and arguments straight to handleAction.
     */
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}
