/*
 * A mutable record of one session's timing values, flags, status and config, readable and writable
 * through invoke with integer action codes. accessField reduces the code by a modulus from
 * SeedGenerator.seedInt(). Remainders 1 to 11 return a field, and 12 to 22 assign args[0] to one.
 * Each field's setter sits eleven above its getter, except interval (10 and 22) and paused (11 and
 * 21). Reading and writing the config also emits trace and fine log calls. Two static strings are
 * derived once, when the class loads.
 */
package app.backup;

public class SessionState3 {
    public static final String prefsKey;
    public static final String tagKey;

    public long firstSeen;
    public long lastSeen;
    public boolean active = false;
    public boolean ready = false;
    public boolean enabled;
    public ResultCode3 status;
    public AppConfig config;
    public boolean paused;
    public long expiry;
    public long delay;
    public long interval;

    static {
        int prefsMask = (0x2eacb571 | 0xd1535dc6) & (~783070577 | ~-783065658);
        int prefsSeed = SeedGenerator2.nextRandomInt();
        // (a | b) & (~a | ~b) equals a ^ b, so each key is decoded with the seed XORed against a
        // fixed mask.
        prefsKey = CryptoUtil.decodeText("", (short) ((prefsSeed | prefsMask) & (~prefsSeed | ~prefsMask)));
        int tagMask = ~-1035894401 & 0x3dbe0fbf | ~1035866047 & 0xc241817f;
        int tagSeed = SeedGenerator2.nextRandomInt();
        tagKey = StringDecoder.decodeWith("", (short) ((tagSeed | tagMask) & (~tagSeed | ~tagMask)));
    }

    private Object accessField(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                // Longs and booleans come back boxed, so callers must cast to Long or Boolean
                // before unboxing.
                return firstSeen;
            case 2:
                return lastSeen;
            case 3:
                return active;
            case 4:
                return ready;
            case 5:
                // Null until a status is assigned.
                return status;
            case 6: {
                String traceTag = TextCodec.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x325d));
                short base = (short) (SplitMixRandom.nextInt() ^ 0x224b);
                short offset = (short) (SplitMixRandom.nextInt() ^ 0x2435);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is raised by base plus its index, then lowered by offset.
                    codes[count] = codec.fromValue(base + count + codec.toValue(ch) - offset);
                    count++;
                }
                String traceLabel = new String(codes, 0, count);
                AppLog.trace(traceTag, traceLabel);
                AppLog.fine(traceTag, traceLabel);
                return config;
            }
            case 7:
                return delay;
            case 8:
                return expiry;
            case 9:
                return enabled;
            case 10:
                return interval;
            case 11:
                return paused;
            case 12:
                // The cast needs a Long: a boxed Integer throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                firstSeen = (long) args[0];
                return null;
            case 13:
                lastSeen = (long) args[0];
                return null;
            case 14:
                // The same rule holds for booleans: args[0] must be a non-null Boolean.
                active = (boolean) args[0];
                return null;
            case 15:
                ready = (boolean) args[0];
                return null;
            case 16:
                // A null status is accepted as it is.
                status = (ResultCode3) args[0];
                return null;
            case 17: {
                AppConfig config2 = (AppConfig) args[0];
                short base = (short) (SplitMixRandom.nextInt() ^ 0x1a9f);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x71ee);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is raised by count * step XORed with base.
                    codes[count] = codec.fromValue((count * step ^ base) + codec.toValue(ch));
                    count++;
                }
                String traceTag = new String(codes, 0, count);
                short labelBase = (short) (SeedGenerator.seedInt() ^ 0xfffffa03);
                short labelStep = (short) (SeedGenerator.seedInt() ^ 0xffffac34);
                int[] labelCodes = new int["".length()];
                TextCursor labelCursor = new TextCursor("");
                int labelCount = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each label code point is lowered by labelCount * labelStep XORed with
                    // labelBase.
                    labelCodes[labelCount] = codec.fromValue(codec.toValue(ch) - (labelCount * labelStep ^ labelBase));
                    labelCount++;
                }
                String traceLabel = new String(labelCodes, 0, labelCount);
                AppLog.trace(traceTag, traceLabel);
                // The new config is stored between the two log calls, and null is accepted.
                config = config2;
                AppLog.fine(traceTag, traceLabel);
                return null;
            }
            case 18:
                delay = (long) args[0];
                return null;
            case 19:
                expiry = (long) args[0];
                return null;
            case 20:
                enabled = (boolean) args[0];
                return null;
            case 21:
                paused = (boolean) args[0];
                return null;
            case 22:
                interval = (long) args[0];
                return null;
            // Unknown remainders, including 0, change nothing and return null.
            default:
                return null;
        }
    }

    public Object invoke(int action, Object... args) {
        return accessField(action, args);
    }
}
