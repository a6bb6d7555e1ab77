package app.backup;

import android.content.Context;

public class BackupLauncher {

    public static final int ZERO_FLAG = 0;
    public static final String tagPrefix;
    public static final String tagSuffix;

    static {
        int cached = KeyStream.getCachedInt();
        int mask = (0x27fb1e92 | 0x7e3c3e19) & (~670768786 | ~2117877273);
        int key = (cached | mask) & (~cached | ~mask);
        int cached2 = KeyStream.getCachedInt();
        tagPrefix = ReflectUtil.decodeText("", (short) ((cached2 | key) & (~cached2 | ~key)));
        int mask2 = ~57841099 & 0x6be6afe0 | ~1810280416 & 0x37295cb;
        tagSuffix = CodecUtils.decryptString("", (short) (SplitMixRandom.nextInt() ^ (0x50dfe246 | 0x50dfbde3) & (~1356849734 | ~1356840419)),
                (short) (SplitMixRandom.nextInt() ^ (mask2 | 0x68947dc0) & (~mask2 | ~1754561984)));
    }

    private Object openBackup(int code, Object ... args) {
        Object ret;
        switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                Context context = (Context)args[0];
                int animationDirection = (Integer)args[1];
                TransferStep nextStep = (TransferStep)args[2];
                String name = (String)openBackup(232978);
                String suffix = CryptoUtil2.decodeString("",(short)(StateRegister.loadCachedHash()^0xffffea89));
                String logMsg = name + suffix;
                short base = (short) (KeyStream.getCachedInt() ^ 0xffffd7f5);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] shifts = KeyTable.shifts;
                    codePoints[index] = codec.encode((shifts[index % shifts.length] ^ base + base + index) + value);
                    index++;
                }
                String logTag = new String(codePoints, 0, index);
                AppLog.trace(logTag, logMsg);
                ret = (animationDirection==ZERO_FLAG)?
                        new WifiDirectManager(context, nextStep):null;
                AppLog.fine(logTag, (String)openBackup(232978) + suffix);
                break;
            }
            case 4: {
                ret = StringDecoder.decodeWith("",(short)(KeyStream.getCachedInt()^0xffffebac));
                break; }
            default:
                return null;
        }
        return ret;
    }

    public Object dispatch(int code, Object ... args) {
        return openBackup(code, args);
    }
}
