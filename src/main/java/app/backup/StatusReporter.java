package app.backup;

public class StatusReporter implements Dispatcher {
    public final AutoExportWorker dataSource;

    public StatusReporter(AutoExportWorker autoExportWorker) {
        dataSource = autoExportWorker;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4083: {
                short opcode = (short) (SplitMixRandom.nextInt() ^ 0x7aa9);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x6e49);
                int[] result = new int["".length()];
                CharReader codeTable = new CharReader("");
                int c = 0;
                while (codeTable.hasMore()) {
                    int ch = codeTable.nextChar();
                    CodeTable acode = CodeTable.forCode(ch);
                    result[c] = acode.mapOut((c * step ^ opcode) + acode.mapIn(ch));
                    c++;
                }
                String primaryID = new String(result, 0, c);
                short opcode0 = (short) (MersenneTwister.nextSeedInt() ^ 0x5f6a);
                short step0 = (short) (MersenneTwister.nextSeedInt() ^ 0x3dae);
                int[] result0 = new int["".length()];
                CharReader codeTable0 = new CharReader("");
                int s = 0;
                while (codeTable0.hasMore()) {
                    int ch = codeTable0.nextChar();
                    CodeTable acode = CodeTable.forCode(ch);
                    result0[s] = acode.mapOut(acode.mapIn(ch) - (s * step0 ^ opcode0));
                    s++;
                }
                AppLog.debug(primaryID, new String(result0, 0, s));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
