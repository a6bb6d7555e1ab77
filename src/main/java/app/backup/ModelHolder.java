/*
 * Extends XmlFeedParser with a command that builds and keeps a fresh ResourceStrings model,
 * logging before and after. invoke routes every command through dispatchCommand, which reduces it
 * modulo a value derived from SeedGenerator.seedInt(). Only the result 4 is handled here; every
 * other result goes to the superclass. TAG is computed once, when the class loads.
 */
package app.backup;

public class ModelHolder extends XmlFeedParser {
    public static final String TAG;

    /**
     * Replaced on each handled call, so earlier ResourceStrings instances are no longer held by
     * this field.
     */
    public ResourceStrings model;

    static {
        int tagMask = (0x24f83e9 | 0x24f9ed2) & (~38765545 | ~38772434);
        int seed = RandomSeeds.randomInt();
        int offsetMask = ~819601543 & 0x6aad2954 | ~1789733204 & 0x30da2087;
        int offsetBase = (seed | offsetMask) & (~seed | ~offsetMask);
        int keySeed = StateRegister.loadCachedHash();
        short key = (short)((keySeed | tagMask) & (~keySeed | ~tagMask));
        int offsetSeed = StateRegister.loadCachedHash();
        short offset = (short)((offsetSeed | offsetBase) & (~offsetSeed | ~offsetBase));
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index. With key 6 at index 3 that is 2 +
            // 7 = 9, and offset is subtracted afterwards.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)) - offset);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    private Object dispatchCommand(int command, java.lang.Object... args) {
        int reduced = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            case 4 : {
                short key = (short)(StateRegister.loadCachedHash() ^ 0x7921);
                int[] codes = new int["".length()];
                CharStream chars = new CharStream("");
                int index = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                String tag = KeyedDecoder.decode("", (short)(SeedGenerator.seedInt() ^ 0xffffbbb8), (short)(SeedGenerator.seedInt() ^ 0xffff956a));
                AppLog.trace(tag, message);
                // The new model is stored before it is logged and returned, so the caller and the
                // field share the same instance.
                model = new ResourceStrings();
                AppLog.fine(tag, ReflectUtil.decodeKey("", (short)(StateRegister.loadCachedHash() ^ 0x630e)) + model);
                return model;
            }
            default : {
                // The superclass receives the reduced value, not the original command.
                return super.invoke(reduced, args);
            }
        }
    }

    @Override
    public java.lang.Object invoke(int command, java.lang.Object... args) {
        return dispatchCommand(command, args);
    }
}
