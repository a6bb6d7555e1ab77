/*
 * Builds a static tag string at class load and answers numbered requests by assembling log text,
 * logging it through AppLog.trace and AppLog.fine, and returning a value. dispatch forwards every
 * call to dispatchFlow. dispatchFlow reduces the selector modulo a divisor derived from
 * SeedGenerator, handles remainders 1, 2, 3 and 5 itself, and hands every other remainder to the
 * superclass dispatch. Cases 1, 3 and 5 call dispatch again to get parts of their messages, so
 * those nested selectors also pass through dispatchFlow or reach the parent.
 */
package app.backup;

public class ExportController2 extends AbstractLogger {
    public static final String exportTag;

    static {
        // (seed | mask) & (~seed | ~mask) is seed XOR mask, cut to 16 bits by the cast. For
        // example, seed 6 and mask 3 give 7 & ~2 = 5, which is 6 ^ 3.
        int mask = SeedGenerator2.nextRandomInt() ^ 0xa638fe76;
        int seed = RandomSeeds.randomInt();
        int tmp1 = (seed | mask);
        int tmp2 = (~seed | ~mask);
        short shift = (short) (tmp1 & tmp2);

        // The code array is sized to the source length because each character read writes exactly
        // one entry; i counts the entries, and only those go into the final String.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;

        while (reader.hasMore()) {
            int c = reader.nextChar();
            CodeTable table = CodeTable.forCode(c);

            int mapped = table.mapIn(c);

            short key = ShortTable.keyTable[i % ShortTable.keyTable.length];

            // (a & a) + (a | a) is 2a, and (a & b) + (a | b) is a + b, so posKey = 2*shift + i.
            // For example, shift 3 at i = 1 gives posKey 7.
            int shiftKey = (shift & shift) + (shift | shift);
            int posKey = (shiftKey & i) + (shiftKey | i);
            // The expression ~posKey & key | ~key & posKey is key XOR posKey, so the key changes
            // with both the position and the cycling entry from ShortTable.keyTable.
            int k = ~posKey & key | ~key & posKey;

            // (k & mapped) + (k | mapped) equals k + mapped, so each mapped character is shifted
            // up by k before mapOut turns it back into a character.
            codes[i] = table.mapOut((k & mapped) + (k | mapped));
            i++;
        }

        exportTag = new String(codes, 0, i);
    }

    private Object dispatchFlow(int method, Object... args) {
        // The switch uses the remainder, and the fall-through call to super.dispatch passes this
        // reduced index rather than the original selector.
        int index = method % (1409605311 ^ SeedGenerator.seedInt());
        switch (index) {
            case 1: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(509294));
                String suffix;
                {
                    short key1 = (short) (55938 ^ SeedGenerator.seedInt());
                    short key2 = (short) (37449 ^ SeedGenerator.seedInt());
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Each character is shifted down by key1 + idx + key2, so the key grows by
                        // one for each later position.
                        buf[idx] = table.mapOut(table.mapIn(c) - (key1 + idx) - key2);
                        idx++;
                    }
                    suffix = new String(buf, 0, idx);
                }
                String msg = builder.append(suffix).toString();
                String t;
                {
                    short r1 = (short) (13173 ^ SplitMixRandom.nextInt());
                    int[] buf1 = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // The shift here is 3*r1 + idx, added rather than subtracted.
                        buf1[idx] = table.mapOut(r1 + r1 + r1 + idx + table.mapIn(c));
                        idx++;
                    }
                    t = new String(buf1, 0, idx);
                }
                AppLog.trace(t, msg);
                // The second log line reuses suffix but takes its prefix from a different nested
                // dispatch than the first line.
                AppLog.fine(t, (String) dispatch(5420) + suffix);
                return "";
            }
            case 2: {
                // Case 2 only delegates to BackupUtils.decodeOffset with two keys from BitKeys and
                // returns its result.
                return BackupUtils.decodeOffset("", (short) (32124 ^ BitKeys.nextSeedInt()), (short) (16969 ^ BitKeys.nextSeedInt()));
            }
            case 3: {
                String prefix = (String) dispatch(270902);
                String suffix = TextDecoder.decodeWithMask("", (short) (47296 ^ SeedGenerator2.nextRandomInt()));
                String msg = prefix + suffix;
                String t;
                {
                    short key = (short) (57731 ^ PcgRandom.getSeedInt());
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        buf[idx] = table.mapOut(key + key + idx + table.mapIn(c));
                        idx++;
                    }
                    t = new String(buf, 0, idx);
                }
                AppLog.trace(t, msg);
                AppLog.fine(t, (String) dispatch(509294) + suffix);
                // After logging, case 3 returns the constant ActionKind3.DEFAULT, not a string.
                return ActionKind3.DEFAULT;
            }
            case 5: {
                String prefix = (String) dispatch(395516);
                String fileName = StringDecoder.decodeWith("", (short) (31590 ^ RandomSeeds.randomInt()));
                String msg = prefix + fileName;
                String t = CodecUtils.decodeSimple("", (short) (42117 ^ PcgRandom.getSeedInt()));
                AppLog.trace(t, msg);
                AppLog.fine(t, (String) dispatch(335918) + fileName);
                // Case 5 logs a prefix plus a mapped name, then returns the static
                // ActivityHandle.analytics.
                return ActivityHandle.analytics;
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchFlow(method, args);
    }
}
