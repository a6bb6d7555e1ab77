/*
 * Describes a media record set on top of ContentRecordSet. Two static maps are filled once in the
 * static block: one gives each column name a ColumnType, and the other maps five of those names to
 * themselves. getColumnMap and getAliasMap return these shared maps. The map getters and invoke go
 * through dispatch2, which picks a branch from the code's remainder modulo a seed-derived value
 * and passes any remainder it does not handle to the parent's invoke. The branches log trace and
 * fine messages around their work. One stores a new mediaPath, one builds a string around it, one
 * returns the audio content URI, and one combines the parent's check with a second check.
 */
package app.backup;

import android.content.Context;
import android.provider.MediaStore;

import java.util.HashMap;

public class MediaSettings extends ContentRecordSet {
    /**
     * action is used to choose a case here, and when no case matches it is also the code passed to
     * super.invoke. The parent therefore receives the reduced value, not the original code.
     */
    private Object dispatch2(int code, Object... args) {
        int action = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 4: {
                // The tag is rebuilt one code point at a time. Each index is shifted by the
                // KeyTable entry for its position, cycled with count % keys.length, XORed with
                // twice the key plus the position, because + binds tighter than ^.
                short key = (short) (HashSeed.seedValue() ^ 0xffffebc6);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.keys;
                    codes[count] = mapper.fromIndex((keys[count % keys.length] ^ key + key + count) + index);
                    count++;
                }
                String tag = new String(codes, 0, count);
                String message = PairDecoder.decodeShifted("",
                        (short) (SeedCounter.currentSeed() ^ 0xffffb02d), (short) (SeedCounter.currentSeed() ^ 0xffffd17e));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // Returns the shared static map itself, so a caller that changes it changes it for
                // every instance.
                return storageKinds;
            }
            case 8: {
                String tag = SimpleDecoder.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x725));
                short key = (short) (RandomSeeds.randomInt() ^ 0x761e);
                short offset = (short) (RandomSeeds.randomInt() ^ 0x3179);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Each index has the key plus its position subtracted from it, and then the
                    // offset added.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count) + offset);
                    count++;
                }
                String message = new String(codes, 0, count);
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // Returns the shared aliases map itself, not a copy.
                return aliases;
            }
            // Builds and logs a tag and a message, then returns a third string built with its own
            // key and offset. This class does not store that string.
            case 13: {
                String tag;
                {
                    short key = (short) (KeyStream.getCachedInt() ^ 0x64b2);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    tag = new String(codes, 0, count);
                }
                String message;
                {
                    short key = (short) (HashSeed.seedValue() ^ 0xffff8fda);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The short key is promoted to int, so key + key + key cannot wrap at the
                        // short range before the subtraction.
                        codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                        count++;
                    }
                    message = new String(codes, 0, count);
                }
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                short key = (short) (StateRegister.loadCachedHash() ^ 0xffffcf67);
                short offset = (short) (StateRegister.loadCachedHash() ^ 0xffffb5ca);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) - offset);
                    count++;
                }
                return new String(codes, 0, count);
            }
            case 16: {
                // The tag and message are built before the checks, so both log calls use the same
                // text.
                String tag = PairDecoder.decodeMixed("",
                        (short) (StateRegister.loadCachedHash() ^ 0xffffebdb), (short) (StateRegister.loadCachedHash() ^ 0xffffe432));
                String message = StringDecoder.decodeKeyed("",
                        (short) (KeyStream.getCachedInt() ^ 0x687c), (short) (KeyStream.getCachedInt() ^ 0x1711));
                AppLog.trace(tag, message);
                // Unboxing throws NullPointerException if the parent returns null for this code.
                boolean parentResult = (Boolean) super.invoke(281752);
                // Short-circuit: the second check through invoke runs only when the parent's check
                // returned true. A false result from the parent is returned unchanged.
                boolean bln = parentResult ? ((Boolean) invoke(65033)).booleanValue() : parentResult;
                AppLog.fine(tag, message);
                return Boolean.valueOf(bln);
            }
            case 10:
                // Result is a prefix, then StorageHelper2's value for the current mediaPath, then
                // a suffix. mediaPath is an empty string unless a path was set.
                return (new StringBuilder(SimpleDecoder.decodeChars("", (short) (StateRegister.loadCachedHash() ^ 0xffff928b))))
                        .append((String) StorageHelper2.dispatchUtil(260082, this.mediaPath))
                        .append(CharDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffa21b))).toString();
            case 25: {
                // args[0] becomes the new mediaPath. The trace message is built before the
                // assignment, but it already contains the new value.
                String string = (String) args[0];
                String message = (new StringBuilder(MaskDecoder.decodeKeyed("",
                        (short) (SeedStore.storedSeed() ^ 0x29ce), (short) (SeedStore.storedSeed() ^ 0x341)))).append(string).toString();
                String tag = CharDecoder.decodeKeyed("", (short) (SeedGenerator.seedInt() ^ 0xffffbb57),
                        (short) (SeedGenerator.seedInt() ^ 0xffffe174));
                AppLog.trace(tag, message);
                this.mediaPath = string;
                short key = (short) (HashSeed.seedValue() ^ 0xfffffa12);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                    count++;
                }
                // The fine message is logged only after the path has been stored.
                AppLog.fine(tag, new String(codes, 0, count));
                return null;
            }
            case 14:
                // The MediaStore content URI for audio on shared external storage.
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // Every remainder not handled above goes to ContentRecordSet's invoke.
        return super.invoke(action, args);
    }

    @Override
    public HashMap<String, ColumnType> getColumnMap() {
        // The cast checks only that the result is a HashMap. Its key and value types are not
        // checked at runtime.
        return (HashMap<String, ColumnType>) dispatch2(151708, new Object[0]);
    }

    @Override
    public HashMap<String, String> getAliasMap() {
        return (HashMap<String, String>) dispatch2(357596, new Object[0]);
    }

    /**
     * Because this overrides the parent's invoke, parent code that calls invoke reaches dispatch2
     * first. Case 16 calls invoke itself, so it re-enters here.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return dispatch2(code, args);
    }

    /**
     * Public and mutable. It is set by the two-argument constructor and by case 25.
     */
    public String mediaPath = "";

    /**
     * Chains to the one-argument constructor, so ContentRecordSet setup runs before the path is
     * stored.
     */
    public MediaSettings(Context context, String mediaPath) {
        this(context);
        String tag = MaskDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0x2c86));
        String message = TextDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x6762));
        AppLog.trace(tag, message);

        this.mediaPath = mediaPath;

        AppLog.fine(tag, message);
    }

    public MediaSettings(Context context) {
        super(context);
    }

    /**
     * Computed once, when the class is initialized.
     */
    public static final String key0 = StringDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0x2c2f));

    /**
     * Maps a column name to its stored type and is shared by every instance. The static block
     * below fills it once.
     */
    public static final HashMap<String, ColumnType> storageKinds = new HashMap<String, ColumnType>();
    /**
     * Maps a column name to the name it is exposed under.
     */
    public static final HashMap<String, String> aliases = new HashMap<String, String>();

    static {
        // Static initializers run in textual order, so the maps already exist here. There are nine
        // put calls, and if two names were equal the later put would replace the earlier type.
        String firstColumn;
        {
            short key = (short) (RandomSeeds.randomInt() ^ 0x1eba);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                count++;
            }
            firstColumn = new String(codes, 0, count);
        }
        storageKinds.put(firstColumn, ColumnType.TEXT);

        String secondColumn = TextDecoder.decodeKeyed("",
                (short) (RandomSeeds.randomInt() ^ 0x2608), (short) (RandomSeeds.randomInt() ^ 0x3404));
        storageKinds.put(secondColumn, ColumnType.TEXT);

        String thirdColumn;
        {
            short key = (short) (KeyStream.getCachedInt() ^ 0x403e);
            short step = (short) (KeyStream.getCachedInt() ^ 0x7ded);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // count * step is computed first, then XORed with key, and the result is added to
                // the index.
                codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(codePoint));
                count++;
            }
            thirdColumn = new String(codes, 0, count);
        }
        storageKinds.put(thirdColumn, ColumnType.TEXT);

        String fourthColumn = StringDecoder.decodeKeyed("",
                (short) (RandomSeeds.randomInt() ^ 0x210c), (short) (RandomSeeds.randomInt() ^ 0x46a5));
        storageKinds.put(fourthColumn, ColumnType.TEXT);

        String fifthColumn;
        {
            short key = (short) (SeedCache.cachedSeed() ^ 0x7c75);
            short step = (short) (SeedCache.cachedSeed() ^ 0x44f0);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] keys = KeyTable.keys;
                // The KeyTable entry for this position is XORed with twice the key plus count
                // times step, and the result is added to the index.
                codes[count] = mapper.fromIndex((keys[count % keys.length] ^ key + key + count * step) + index);
                count++;
            }
            fifthColumn = new String(codes, 0, count);
        }
        storageKinds.put(fifthColumn, ColumnType.TEXT);

        // This column is the only one stored as LONG.
        storageKinds.put(CharDecoder.decodeKeyed("",
                (short) (StateRegister.loadCachedHash() ^ 0xffffadf1), (short) (StateRegister.loadCachedHash() ^ 0xffff9fdf)), ColumnType.LONG);
        {
            short key = (short) (SeedCache.cachedSeed() ^ 0x316e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count));
                count++;
            }
            storageKinds.put(new String(codes, 0, count), ColumnType.INTEGER);
        }
        {
            short key = (short) (RandomSeeds.randomInt() ^ 0x622d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(codePoint));
                count++;
            }
            storageKinds.put(new String(codes, 0, count), ColumnType.REAL);
        }
        storageKinds.put(ShiftDecoder.decodeKeyed("",
                (short) (SeedGenerator.seedInt() ^ 0xffffabd9), (short) (SeedGenerator.seedInt() ^ 0xffff9bfc)), ColumnType.REAL);

        // Only the five TEXT columns get aliases, and each maps to itself. The numeric columns
        // have no entry in aliases.
        aliases.put(firstColumn, firstColumn);
        aliases.put(secondColumn, secondColumn);
        aliases.put(thirdColumn, thirdColumn);
        aliases.put(fourthColumn, fourthColumn);
        aliases.put(fifthColumn, fifthColumn);
    }
}
