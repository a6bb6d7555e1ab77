/*
 * Dialog host subclass that adds two branches to the parent's invoke dispatch. One branch logs a
 * trace and a fine message built from a String argument, then returns true. The other logs,
 * creates a new StatusLogger, stores it in the reporter field, logs its string form and returns
 * it. A branch is chosen by the code's remainder against a divisor computed at run time.
 */
package app.backup;

public class StatusReporter2 extends AbstractDialogHost {
    /**
     * Set once when the class loads. The branches below build their own tags.
     */
    public static final String logTag;
    public StatusLogger reporter;

    static {
        // The key passed for the tag is the seed XOR-ed with the union of these two masks, written
        // as (s|m)&(~s|~m).
        int maskA = ~776299776 & 0x2e456528;
        int maskB = ~776299816 & 0x2e456500;
        int seed = MersenneTwister.nextSeedInt();
        logTag = BitStringUtils.decodeString("",
                (short) ((seed | (maskA | maskB)) & (~seed | ~(maskA | maskB))));
    }

    private Object handleCall(int code, Object... a) {
        int slot = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (slot) {
            case 2: {
                // Expects a[0] to be an ActivityHandle and a[1] a String. An argument of another
                // type throws ClassCastException.
                ActivityHandle anchor = (ActivityHandle) a[0];
                String suffix = (String) a[1];
                String logMsg = new StringBuilder(ReflectUtil.decodeText("",
                        (short) (SplitMixRandom.nextInt() ^ 0x7715))).append(suffix).toString();
                String logTag = CodecUtils.decryptString("",
                        (short) (RandomSeeds.randomInt() ^ 0x39),
                        (short) (RandomSeeds.randomInt() ^ 0x433));
                AppLog.trace(logTag, logMsg);
                String logMsg2 = BackupUtils.decodeText("",
                        (short) (RandomSeeds.randomInt() ^ 0x351e));
                AppLog.fine(logTag, logMsg2);
                return Boolean.TRUE;
            }
            case 4: {
                short k1 = (short) (SplitMixRandom.nextInt() ^ 0x705d);
                int[] data1 = new int[""
                    .length()];
                CharReader cr1 = new CharReader("");
                int offset1 = 0;
                while (cr1.hasMore()) {
                    int ch1 = cr1.nextChar();
                    CodeTable t1 = CodeTable.forCode(ch1);
                    int codeIn1 = t1.mapIn(ch1);
                    short[] keyTab = ShortTable.keyTable;
                    short h1 = keyTab[offset1 % keyTab.length];
                    data1[offset1] = t1.mapOut(codeIn1 - (h1 ^ k1 + offset1));
                    offset1 += 1;
                }
                String logMsg = new String(data1, 0, offset1);

                short k2 = (short) (PcgRandom.getSeedInt() ^ 0xffff97ba);
                int[] data2 = new int[""
                    .length()];
                CharReader cr2 = new CharReader("");
                int offset2 = 0;
                while (cr2.hasMore()) {
                    int ch2 = cr2.nextChar();
                    CodeTable t2 = CodeTable.forCode(ch2);
                    int codeIn2 = t2.mapIn(ch2);
                    short[] keyTab2 = ShortTable.keyTable;
                    short h2 = keyTab2[offset2 % keyTab2.length];
                    data2[offset2] = t2.mapOut(codeIn2 + (h2 ^ k2 + k2 + offset2));
                    offset2 += 1;
                }
                String logTag = new String(data2, 0, offset2);
                AppLog.trace(logTag, logMsg);

                // Each call replaces reporter with a new StatusLogger, so any earlier instance is
                // no longer held by this field.
                reporter = new StatusLogger();

                short k3 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb459);
                short k4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd766);
                int[] data3 = new int[""
                    .length()];
                CharReader cr3 = new CharReader("");
                int offset3 = 0;
                while (cr3.hasMore()) {
                    int ch3 = cr3.nextChar();
                    CodeTable t3 = CodeTable.forCode(ch3);
                    int codeIn3 = t3.mapIn(ch3);
                    data3[offset3] = t3.mapOut(codeIn3 - (k3 + offset3) - k4);
                    offset3 += 1;
                }
                String logTag2 = new String(data3, 0, offset3);
                // Appends the logger's string form to the built prefix for the fine-level log.
                String logMsg2 = new StringBuilder(logTag2).append(reporter).toString();
                AppLog.fine(logTag, logMsg2);

                return reporter;
            }
            default:
                // Codes with no case here go to the parent's handler with the remainder, not the
                // original code.
                return super.invoke(slot, a);
        }
    }

    @Override
    public Object invoke(int code, Object... a) {
        return handleCall(code, a);
    }
}
