/*
 * Extends XmlExportRecord with two static strings built at class load. Its invoke override handles
 * three remainders itself and hands any other to the parent's invoke. One branch builds a string
 * with a tripled key. One logs a message built from two nested invoke calls and returns
 * ActionKind3.DEFAULT. One returns the result of CryptoUtil.decodeText.
 */
package app.backup;

public class ResourceStrings extends XmlExportRecord {
    public static final String secondaryKey;
    public static final String primaryKey;

    static {
        // (~mask & seed | ~seed & mask) is mask XOR seed, so the short key is the random seed
        // XORed with a mask folded from fixed constants.
        int mask = 0x20d024a3 ^ 0x9d32174 ^ 0x29031b28;
        int seed = RandomSeeds.randomInt();
        secondaryKey = CodecUtils.decryptWithKey("", (short) (~mask & seed | ~seed & mask));
        // mixed, mask2 and mask3 use only fixed numbers, so they are constants evaluated once at
        // class load.
        int mixed = ~946517673 & 0x12988343 | ~311984963 & 0x386ab6a9;
        int mask2 = ~720513911 & mixed | ~mixed & 0x2af22b77;
        int mask3 = (0x6745cfaa | 0x6745c730) & (~1732628394 | ~1732626224);
        int seed2 = MersenneTwister.nextSeedInt();
        int seed3 = MersenneTwister.nextSeedInt();
        // (seed2 | mask2) & (~seed2 | ~mask2) is seed2 XOR mask2, the same XOR written another
        // way.
        primaryKey = BitStringUtils.unshiftString("", (short) ((seed2 | mask2) & (~seed2 | ~mask2)), (short) (~mask3 & seed3 | ~seed3 & mask3));
    }

    private Object resolveResource(int code, Object... args) {
        // On the default branch the remainder, not the raw code, is passed to super.invoke.
        int index = code % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (index) {
            case 2: {
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffca8e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    // Each index is shifted by 3 * key plus its position.
                    codes[n] = mapper.fromIndex(key + key + key + n + mapper.toIndex(cp));
                    n++;
                }
                result = new String(codes, 0, n);
                break;
            }
            case 3: {
                // Calls invoke recursively; codes 167960 and 48764 must reach a branch, here or in
                // the parent, that returns a String, or the cast throws.
                String name = (String) invoke(167960);
                String suffix = BackupUtils.decodeMasked("", (short) (RandomSeeds.randomInt() ^ 0x7236), (short) (RandomSeeds.randomInt() ^ 0x5d46));
                String message = name + suffix;
                String tag = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffebe6));
                AppLog.trace(tag, message);
                AppLog.fine(tag, (String) invoke(48764) + suffix);
                result = ActionKind3.DEFAULT;
                break;
            }
            case 8:
                result = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0xd92));
                break;
            default:
                return super.invoke(index, args);
        }

        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return resolveResource(code, args);
    }
}
