package app.backup;

public final class PeerGate {
    public static AnalyticsApplication host;
    public static final String label;

    static {
        short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8dc3);
        short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff101);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            chars[length] = table.mapOut(seed + length + table.mapIn(codePoint) - offset);
            length++;
        }
        label = new String(chars, 0, length);
    }

    public PeerGate(AnalyticsApplication application, TokenCompleteListener listener) {
        this(application);
    }

    public static boolean canProceed() {
        return (Boolean)checkState(297994);
    }

    public PeerGate(AnalyticsApplication application) {
        String main = BitStringUtils.decodeWithKeys("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x2e73), (short) (MersenneTwister.nextSeedInt() ^ 0x157));
        String key = TextDecoder.decode("",
                (short) (SeedGenerator.seedInt() ^ 0xffffc7fa), (short) (SeedGenerator.seedInt() ^ 0xffff887c));
        AppLog.dispatchLog(292577, main, key);
        AppLog.dispatchLog(482210, main, key);
        host = application;
    }

    public static Object checkState(int id, Object... args) {
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 4: {
                String key = BackupUtils.decodeShifted("",
                        (short)(MersenneTwister.nextSeedInt() ^ 0x6968),
                        (short)(MersenneTwister.nextSeedInt() ^ 0x1093));
                String main = StringDecoder.decodeShifted("",
                        (short)(PcgRandom.getSeedInt() ^ 0xffffeeaa),
                        (short)(PcgRandom.getSeedInt() ^ 0xffffd907));

                AppLog.dispatchLog(292577, main, key);

                boolean enabled = (Boolean)PrefsHelper.dispatch(346760, host);
                boolean result = false;
                if (!enabled) {
                    AppLog.dispatchLog(482210,
                            main, BitStringUtils.decodeString("",
                                    (short)(SeedGenerator2.nextRandomInt() ^ 0xffff9b3c)));
                } else if (host.isRestricted()) {
                    short seed = (short)(SeedGenerator2.nextRandomInt() ^ 0xfffff94a);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasMore()) {
                        int codePoint = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        chars[length] = table.mapOut((seed ^ length) + table.mapIn(codePoint));
                        length++;
                    }
                    AppLog.dispatchLog(482210, main, new String(chars, 0, length));
                } else {
                    AppLog.dispatchLog(482210,
                            main, SymbolDecoder.decodePair("",
                                    (short)(RandomSeeds.randomInt() ^ 0x2094),
                                    (short)(RandomSeeds.randomInt() ^ 0x62b7)));
                    result = true;
                }
                return result;
            }
            default:
                return null;
        }
    }
}
