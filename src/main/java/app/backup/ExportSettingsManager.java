/*
 * Settings variant of MediaScanManager that owns a MediaRegistry built from the Context at
 * construction. Its invoke override answers two reduced opcodes itself, the file kind and the
 * registry, and hands every other remainder to the base class. The registry branch logs before
 * returning, and it returns the same instance on each call.
 */
package app.backup;

import android.content.Context;

public class ExportSettingsManager extends MediaScanManager {
    public static final String TAG;
    public final MediaRegistry settings;
    /**
     * Decoded once per instance during field initialisation, from two keys derived from
     * RandomSeeds.randomInt().
     */
    public final String prefsName = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x113c), (short) (RandomSeeds.randomInt() ^ 0x694a));

    static {
        int mask = ~1147742710 & 0x4469128a | ~1147736714 & 0x446929f6;
        int seed = SeedSource.seedValue();
        // The expression (seed | mask) & (~seed | ~mask) equals seed ^ mask, so the decoding key
        // is the SeedSource value XORed with the constant mask. This runs once, when the class
        // loads.
        TAG = CodecUtils.decryptSimple("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public ExportSettingsManager(Context context, ConfigCallback callback) {
        super(context, callback);
        String tag = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffc1dd), (short) (KeyStream.getCachedInt() ^ 0xffffb87e));
        short key = (short) (StateRegister.loadCachedHash() ^ 0x119f);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x2c6b);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int count = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            CharCodec codec = CharCodec.of(c);
            codes[count] = codec.fromCode(codec.toCode(c) - (count * step ^ key));
            count++;
        }
        String extra = new String(codes, 0, count);
        // The trace and fine calls bracket the MediaRegistry construction, using the same tag and
        // message.
        AppLog.trace(tag, extra);
        this.settings = new MediaRegistry(context);
        AppLog.fine(tag, extra);
    }

    /** Returns the file kind (code 4) or the registry (code 6); other codes go to the base class. */
    @Override
    public Object invoke(int methodIndex, Object... params) {
        // The default branch forwards this remainder to super.invoke, not methodIndex itself.
        int opcode = methodIndex % (0x5404DEBF ^ SeedGenerator.seedInt());
        switch (opcode) {
            case 4:
                return FileKind.SETTINGS;
            case 6: {
                short key = (short) (SeedSource.seedValue() ^ 0x6738);
                short step = (short) (SeedSource.seedValue() ^ 0x63e8);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.keys;
                    // Because + and * bind tighter than ^, each character's code is raised by the
                    // KeyTable entry at count modulo the table length, XORed with key + key +
                    // count * step.
                    codes[count] = codec.fromCode((keys[count % keys.length] ^ key + key + count * step) + code);
                    count++;
                }
                String tag = new String(codes, 0, count);
                short messageKey = (short) (PcgRandom.getSeedInt() ^ 0xffffb6de);
                short messageStep = (short) (PcgRandom.getSeedInt() ^ 0xffffea94);
                int[] messageCodes = new int["".length()];
                CharIterator messageChars = new CharIterator("");
                int messageCount = 0;
                while (messageChars.hasNext()) {
                    int c = messageChars.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.keys;
                    messageCodes[messageCount] = codec.fromCode(code - (keys[messageCount % keys.length] ^ messageCount * messageStep + messageKey));
                    messageCount++;
                }
                String message = new String(messageCodes, 0, messageCount);
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // Returns the field set in the constructor, so repeated calls share one
                // MediaRegistry.
                return settings;
            }
            default:
                return super.invoke(opcode, params);
        }
    }
}
