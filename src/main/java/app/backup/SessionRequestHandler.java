/*
 * Extends BaseComponent's integer-keyed dispatch with three more actions, and builds a static TAG
 * at class load. dispatch forwards to dispatchAction, which reduces the id modulo a seed-derived
 * value. Action 1 logs and returns true. Action 2 logs around a call to the superclass's dispatch
 * for a proxy argument. Action 3 creates a new SessionWriter, stores it in session and returns it.
 * Any other remainder goes back to the superclass as the reduced value, not the original id.
 */
package app.backup;

public class SessionRequestHandler extends BaseComponent {
    public static final String TAG;
    public SessionWriter session;

    static {
        int mask = ~-817541384 & 0x30ba830a | ~817529610 & 0xcf454ef8;
        int seed = SeedGenerator.seedInt();
        // (a | b) & (~a | ~b) is an XOR, so key is the low 16 bits of seed XOR mask.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // sum starts at 2*key, and the carry loop adds key once more with XOR and shifted AND.
            // For example, key 5 gives 10 ^ 5 = 15 with no carry, so sum ends as 3*key in int
            // arithmetic.
            int sum = key + key;
            int carry = key;
            // Adds key to sum through bitwise carries.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so the new index is 3*key plus the position plus the
            // input index.
            codes[length] = mapper.fromIndex((sum & length) + (sum | length) + index);
            // By the same identity, this advances length by exactly one.
            length = (length & 1) + (length | 1);
        }
        TAG = new String(codes, 0, length);
    }

    private Object dispatchAction(int id, Object... args) {
        int action = id % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (action) {
            case 1: {
                // args[0] must be a Mode4, or the cast throws. After that, this branch returns
                // true whatever the argument holds.
                final Mode4 signature = (Mode4)args[0];
                short seed = (short)(RandomSeeds.randomInt() ^ 0x1b6b);
                short offset = (short)(RandomSeeds.randomInt() ^ 0x7a71);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + length) + offset);
                    length++;
                }
                String message = new String(codes, 0, length);
                short tagSeed = (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8d0e);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                AppLog.fine(tag, CryptoUtil.decodeText("", (short)(PcgRandom.getSeedInt() ^ 0xffffec82)));
                result = true;
                break;
            }
            case 2: {
                final Mode4 proxy = (Mode4)args[0];
                String tag = StringEncoder.decodeSingle("", (short)(SplitMixRandom.getInt() ^ 0x1088));
                String message = StringCipher.decode("", (short)(SplitMixRandom.getInt() ^ 0x484e));
                AppLog.trace(tag, message);
                // Calls the superclass with a fixed id and the proxy. The result must be a
                // CloneableBase, or the cast throws before the second log.
                result = (CloneableBase) super.dispatch(465950, proxy);
                AppLog.fine(tag, message);
                break;
            }
            case 3: {
                short seed = (short)(RandomCache.getInt() ^ 0x21c2);
                short offset = (short)(RandomCache.getInt() ^ 0x22e3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromIndex(seed + length + mapper.toIndex(codePoint) - offset);
                    length++;
                }
                String message = new String(codes, 0, length);
                String tag = CryptoUtil2.decode("", (short)(PcgRandom.getSeedInt() ^ 0xffffa6bc), (short)(PcgRandom.getSeedInt() ^ 0xffff8e88));
                AppLog.trace(tag, message);
                // Each call replaces session with a fresh SessionWriter. The earlier one is no
                // longer held by this field.
                session = new SessionWriter();
                AppLog.fine(tag, new StringBuilder(StringEncoder.decode("", (short)(RandomSeeds.randomInt() ^ 0x264a) , (short)(RandomSeeds.randomInt() ^ 0x4599) )).append(session).toString());
                result = session;
                break;
            }
            default:
                // The superclass receives the already reduced action rather than the original id.
                return super.dispatch(action, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchAction(id, args);
    }
}
