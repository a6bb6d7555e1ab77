/*
 * Extends MediaScanManager with a MediaSettings instance and strings decoded at class load and at
 * construction. A static block builds label. The constructor builds title plus a log tag and
 * message, writes trace and fine entries around creating the MediaSettings, and stores it in
 * presenter. dispatch goes through runDispatch, which handles two selector remainders itself and
 * passes any other to the superclass dispatch.
 */
package app.backup;

import android.content.Context;

public class InfoPresenter extends MediaScanManager {
    public final MediaSettings presenter;
    public static final String label;
    public final String title;

    static {
        int seed = SeedGenerator.seedInt();
        short key = (short) (Seed.getCachedInt() ^ ((~218396374 & 0x5ff06dfd | ~1609592317 & 0xd0476d6) ^ 0x52f47da7));
        // Precedence applies & before ^, and (seed | c) & (~seed | ~c) is seed ^ c, so step is the
        // cached value XORed with seed ^ 0x7212ecc.
        short step = (short) (Seed.getCachedInt() ^ (seed | 0x7212ecc) & (~seed | ~119615180));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = ShortTable.keyTable;
            // mask cycles through ShortTable.keyTable, repeating every keyTable.length characters.
            short mask = keys[index % keys.length];
            int product = index * step;
            // (a & b) + (a | b) equals a + b, so sum is index * step + key; with index 2, step 3
            // and key 1, product is 6 and (6 & 1) + (6 | 1) = 0 + 7 = 7.
            int sum = (product & key) + (product | key);
            // (~sum & mask) | (~mask & sum) is sum XOR mask, and that value is subtracted from the
            // mapped code.
            codes[index] = table.mapOut(code - (~sum & mask | ~mask & sum));
            // The same identity with 1 makes this index + 1; index 2 gives (2 & 1) + (2 | 1) = 0 +
            // 3 = 3.
            index = (index & 1) + (index | 1);
        }
        label = new String(codes, 0, index);
    }

    private Object runDispatch(int i, Object... args) {
        // The remainder is computed once and is also what super.dispatch receives, so the
        // superclass sees the reduced code, not i.
        int requestCode = i % (0x5404debf ^ TransitIdentifierTypeCall.getCallCount());
        Object obj = null;
        switch (requestCode) {
            case 4:
                // Remainder 4 returns the FileKind.DEFAULT constant without logging.
                obj = FileKind.DEFAULT;
                break;
            // Remainder 6 decodes a tag and message, logs them at two levels, and returns the
            // MediaSettings built in the constructor.
            case 6: {
                short tagKey = (short) (TransitIdentifierTypeCall.getCallCount() ^ 0xffffd4dd);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each character is lowered by the key XORed with its position.
                    tagCodes[tagIndex] = table.mapOut(table.mapIn(ch) - (tagKey ^ tagIndex));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                short messageKey = (short) (KeyStream.getCachedInt() ^ 0x8a2);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasMore()) {
                    int ch = messageReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] keys = ShortTable.keyTable;
                    // Because + binds tighter than ^, each key table entry is XORed with
                    // messageKey + messageIndex before being subtracted.
                    messageCodes[messageIndex] = table.mapOut(code - (keys[messageIndex % keys.length] ^ messageKey + messageIndex));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                obj = this.presenter;
                break;
            }
            default:
                return super.dispatch(requestCode, args);
        }
        return obj;
    }

    public InfoPresenter(Context context, ConfigCallback configCallback) {
        // The superclass constructor runs first, before title or presenter are set.
        super(context, configCallback);
        short titleKey = (short) (TransitIdentifier.getCallCount() ^ 0xffffc321);
        int[] titleCodes = new int["".length()];
        CharReader titleReader = new CharReader("");
        int titleIndex = 0;
        while (titleReader.hasMore()) {
            int ch = titleReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Each character is lowered by twice the key plus its position.
            titleCodes[titleIndex] = table.mapOut(table.mapIn(ch) - (titleKey + titleKey + titleIndex));
            titleIndex++;
        }
        this.title = new String(titleCodes, 0, titleIndex);
        short tagKey = (short) (Seed.getCachedInt() ^ 0x701);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagIndex = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagIndex] = table.mapOut((tagKey ^ tagIndex) + table.mapIn(ch));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        short messageKey = (short) (KeyStream.getCachedInt() ^ 0x51df);
        short messageOffset = (short) (KeyStream.getCachedInt() ^ 0x6798);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messageIndex = 0;
        while (messageReader.hasMore()) {
            int ch = messageReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Here the key, the position and the offset are all added rather than subtracted.
            messageCodes[messageIndex] = table.mapOut(messageKey + messageIndex + table.mapIn(ch) + messageOffset);
            messageIndex++;
        }
        String message = new String(messageCodes, 0, messageIndex);
        AppLog.trace(tag, message);
        // presenter is created between the two log calls, so if MediaSettings throws, only the
        // trace entry has been written.
        this.presenter = new MediaSettings(context);
        AppLog.fine(tag, message);
    }

    @Override
    public Object dispatch(int i, Object... transitIdentifierArgs) {
        return runDispatch(i, transitIdentifierArgs);
    }
}
