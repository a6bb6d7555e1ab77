/*
 * Supplies image-specific details to ContentRecordSet. A static initializer fills typeByKey with
 * column keys and their ColumnType, and valueByKey with alias entries. getColumnMap and
 * getAliasMap read these maps back through route. route serves members by integer code: maps, a
 * where-style string built from basePath, a constant string, the external images URI, a combined
 * Boolean check and a basePath setter. Any other code is forwarded to the superclass's invoke.
 * basePath is per instance and can be set at construction or later through route.
 */
package app.backup;

import android.content.Context;
import android.provider.MediaStore;

import java.util.HashMap;

public class MediaStoreHelper extends ContentRecordSet {
    /**
     * Decoded once at class load and shared by all instances.
     */
    public static final String prefix = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffc14f), (short) (PcgRandom.getSeedInt() ^ 0xfffff23e));

    /**
     * Filled only in the static block. Later puts under an equal key overwrite earlier ones, so
     * the map can hold fewer than the six entries put into it.
     */
    public static final HashMap<String, ColumnType> typeByKey = new HashMap<>();

    /**
     * Holds two puts: the identity key mapped to itself, and the alias key mapped to a decoded
     * value.
     */
    public static final HashMap<String, String> valueByKey = new HashMap<>();

    static {
        ColumnType columnType;
        String str;
        columnType = ColumnType.TEXT;
        String identityKey = StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x418e), (short) (MersenneTwister.nextSeedInt() ^ 0x304));
        typeByKey.put(identityKey, columnType);

        columnType = ColumnType.INTEGER;
        // The alias key is kept in its own variable because valueByKey reuses it at the end of the
        // block.
        String aliasKey;
        {
            short base = (short) (PcgRandom.getSeedInt() ^ 0xffffc2d7);
            short step = (short) (PcgRandom.getSeedInt() ^ 0xfffffcb6);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // Each code point is offset by a key-table entry XORed with base+base+index*step.
                // The keys cycle with index % keys.length.
                codes[index] = codec.encode((keys[index % keys.length] ^ base + base + index * step) + value);
                index++;
            }
            aliasKey = new String(codes, 0, index);
        }
        typeByKey.put(aliasKey, columnType);

        columnType = ColumnType.LONG;
        {
            short base = (short) (SeedGenerator.seedInt() ^ 0xffffd3d7);
            short step = (short) (SeedGenerator.seedInt() ^ 0xffffab36);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // This variant subtracts the keyed offset instead of adding it.
                codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + base));
                index++;
            }
            str = new String(codes, 0, index);
        }
        typeByKey.put(str, columnType);

        columnType = ColumnType.TEXT;
        {
            short shift = (short) (KeyStream.getCachedInt() ^ 0xffffa5de);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.encode(codec.decode(ch) - (shift + shift + index));
                index++;
            }
            str = new String(codes, 0, index);
        }
        typeByKey.put(str, columnType);

        // Two keys are registered as DATE here and just below.
        columnType = ColumnType.DATE;
        {
            short shift = (short) (PcgRandom.getSeedInt() ^ 0xffff8148);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.encode((shift ^ index) + codec.decode(ch));
                index++;
            }
            str = new String(codes, 0, index);
        }
        typeByKey.put(str, columnType);

        columnType = ColumnType.DATE;
        str = CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffbb66), (short) (SeedGenerator.seedInt() ^ 0xfffffa30));
        typeByKey.put(str, columnType);

        // The identity key maps to itself, so alias lookups on it return the same name.
        valueByKey.put(identityKey, identityKey);
        {
            short shift = (short) (SplitMixRandom.nextInt() ^ 0x6046);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.encode(codec.decode(ch) - (shift ^ index));
                index++;
            }
            str = new String(codes, 0, index);
        }
        valueByKey.put(aliasKey, str);
    }


    /**
     * Empty until a constructor or case 25 sets it. case 10 builds its string from it.
     */
    public String basePath = "";

    public MediaStoreHelper(Context context) {
        super(context);
    }

    /**
     * The base path is assigned between a trace entry and a fine entry that share a tag and
     * message.
     */
    public MediaStoreHelper(Context context, String basePath) {
        this(context);

        String tag;
        {
            short shift = (short) (PcgRandom.getSeedInt() ^ 0xfffffd43);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // The tag is decoded with a cycling key-table offset. The message below uses a
                // similar but distinct formula.
                codes[index] = codec.encode(value - (keys[index % keys.length] ^ shift + index));
                index++;
            }
            tag = new String(codes, 0, index);
        }
        String msg;
        {
            short shift = (short) (SplitMixRandom.nextInt() ^ 0x17);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode((keys[index % keys.length] ^ shift + shift + index) + value);
                index++;
            }
            msg = new String(codes, 0, index);
        }

        AppLog.trace(tag, msg);
        this.basePath = basePath;
        AppLog.fine(tag, msg);
    }

    // Selects the member by the code reduced modulo a runtime key
    private Object route(int code, Object... args) {
        Object result = null;
        // The reduction is computed once. The default branch passes this reduced value, not the
        // raw code, to super.invoke.
        int member = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (member) {
            case 4:
                {
                    String tag = BitStringUtils.unmaskString("", (short) (KeyStream.getCachedInt() ^ 0xffffa0b7), (short) (KeyStream.getCachedInt() ^ 0xffffb7da));
                    short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffd451);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.encode(shift + shift + shift + index + codec.decode(ch));
                        index++;
                    }
                    String msg = new String(codes, 0, index);
                    AppLog.trace(tag, msg);
                    AppLog.fine(tag, msg);
                    // Returns the live static map, not a copy, so changes by a caller are seen by
                    // every instance.
                    result = typeByKey;
                    break;
                }
            case 8:
                {
                    short base = (short) (SplitMixRandom.nextInt() ^ 0x453f);
                    short offset = (short) (SplitMixRandom.nextInt() ^ 0x1a13);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (base + index) + offset);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String msg = ReflectUtil.decodeString("", (short) (SeedSource.nextSeed() ^ 0x5b7d));
                    AppLog.trace(tag, msg);
                    AppLog.fine(tag, msg);
                    // Also returns the shared static map itself.
                    result = valueByKey;
                    break;
                }
            case 10:
                {
                    String head = CryptoUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xfffff762));
                    // The result is decoded head text, then StorageHelper2.dispatchUtil's string
                    // for basePath, then decoded tail text.
                    StringBuilder builder = new StringBuilder(head).append((String) StorageHelper2.dispatchUtil(260082, basePath));
                    short shift = (short) (RandomSeeds.randomInt() ^ 0x7caa);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.encode(shift + index + codec.decode(ch));
                        index++;
                    }
                    result = builder.append(new String(codes, 0, index)).toString();
                    break;
                }
            case 13:
                {
                    String tag;
                    {
                        short shift = (short) (SeedSource.nextSeed() ^ 0xda);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (shift + shift + shift + index));
                            index++;
                        }
                        tag = new String(codes, 0, index);
                    }
                    String msg;
                    {
                        short base = (short) (SeedGenerator.seedInt() ^ 0xffffe2f4);
                        short offset = (short) (SeedGenerator.seedInt() ^ 0xffffede7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.encode(base + index + codec.decode(ch) - offset);
                            index++;
                        }
                        msg = new String(codes, 0, index);
                    }
                    AppLog.trace(tag, msg);
                    AppLog.fine(tag, msg);
                    // This case logs, then returns a constant decoded string that does not depend
                    // on instance state.
                    result = BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffa53c), (short) (KeyStream.getCachedInt() ^ 0xffff9608));
                    break;
                }
            case 14:
                // The platform URI for images on external storage.
                result = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case 16:
                {
                    String tag = StringDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x3954), (short) (RandomSeeds.randomInt() ^ 0x2518));
                    short base = (short) (SeedSource.nextSeed() ^ 0x7ec5);
                    short step = (short) (SeedSource.nextSeed() ^ 0x5da6);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        codes[index] = codec.encode((keys[index % keys.length] ^ base + base + index * step) + value);
                        index++;
                    }
                    String msg = new String(codes, 0, index);
                    AppLog.trace(tag, msg);
                    // The superclass check runs first. Its result is cast to Boolean, so a null
                    // result there would throw on unboxing.
                    boolean filter = (Boolean) super.invoke(135466);
                    // This is a short-circuit AND. If filter is false, the result is false and
                    // invoke(417203) is never called. If it is true, the result is whatever that
                    // call returns through route.
                    boolean enabled = filter ? ((Boolean) invoke(417203)).booleanValue() : filter;
                    AppLog.fine(tag, msg);
                    result = enabled;
                    break;
                }
            case 25:
                {
                    // Expects the new path as the first argument, with no null or type check
                    // beyond the cast.
                    String path = (String) args[0];
                    String head;
                    {
                        short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe343);
                        short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc41e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + base));
                            index++;
                        }
                        head = new String(codes, 0, index);
                    }
                    // The message is decoded head text followed by the incoming path.
                    String msg = new StringBuilder(head).append(path).toString();
                    String tag;
                    {
                        short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffac0e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (shift + shift + index));
                            index++;
                        }
                        tag = new String(codes, 0, index);
                    }
                    AppLog.trace(tag, msg);
                    // The assignment sits between the trace and fine log calls.
                    basePath = path;
                    {
                        short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x5dbb);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.encode((shift ^ index) + codec.decode(ch));
                            index++;
                        }
                        AppLog.fine(tag, new String(codes, 0, index));
                    }
                    break;
                }
            default:
                // Unmatched codes return directly, skipping the shared result variable.
                return super.invoke(member, args);
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public HashMap<String, String> getAliasMap() {
        // The map returned depends on where code 130040 lands after reduction. The raw cast is
        // unchecked.
        return (HashMap) route(130040);
    }

    @Override
    public HashMap<String, ColumnType> getColumnMap() {
        // The map returned depends on where code 5422 lands after reduction, under the same
        // unchecked cast.
        return (HashMap) route(5422);
    }
}
