/*
 * Holds an EventType and a Fallback value, and logs either one with a prefix before returning it.
 * A static initializer builds LOG_TAG once at class load. The first branch of appendMessage logs
 * the prefixed payload and returns it. The second logs the prefixed suffix under a tag built in
 * place and returns the suffix. dispatch is the public entry into both branches.
 */
package app.backup;

public class MessageLogger {
    /**
     * Built in the static block from a SeedGenerator2 value mixed with a fixed mask at class-load
     * time.
     */
    public static final String LOG_TAG;
    public final EventType payload;
    public final Fallback suffix;

    static {
        int mask = 0x3deb55e7 ^ 0xc214a8ec;
        int seed = SeedGenerator2.nextRandomInt();
        // (~mask & seed | ~seed & mask) is mask XOR seed written with AND, OR and NOT; the cast to
        // short keeps only the low 16 bits.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharMapper mapper = CharMapper.of(cp);
            int value = mapper.toIndex(cp);
            // 덧셈을 비트 연산(XOR와 자리올림)만으로 수행한다
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each code point's index gets 3 * key + n added, again through the XOR-and-carry
            // loop.
            int total = sum + n;
            while (value != 0) {
                int next = total ^ value;
                value = (total & value) << 1;
                total = next;
            }
            codes[n] = mapper.fromIndex(total);
            // Adds one to n with the same carry loop. For n = 3: 3 ^ 1 = 2 with carry 2, then 2 ^
            // 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0, giving 4.
            int increment = 1;
            while (increment != 0) {
                int next = n ^ increment;
                increment = (n & increment) << 1;
                n = next;
            }
        }
        LOG_TAG = new String(codes, 0, n);
    }

    public MessageLogger(EventType message, Fallback result) {
        super();
        payload = message;
        suffix = result;
    }

    private Object appendMessage(int code, Object... args) {
        Enum result;
        // Any remainder other than 1 or 2 returns null without logging.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8d40);
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffac2b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    codes[n] = mapper.fromIndex(mapper.toIndex(cp) - (key + n) + offset);
                    n++;
                }
                String prefix = new String(codes, 0, n);
                // StringBuilder.append uses the enum's toString; a null payload appends the text
                // "null" instead of failing.
                String message = new StringBuilder(prefix).append(payload).toString();
                AppLog.debug(ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8da)), message);
                result = payload;
                break;
            }
            case 2: {
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffebe7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    codes[n] = mapper.fromIndex(key + key + n + mapper.toIndex(cp));
                    n++;
                }
                String prefix = new String(codes, 0, n);
                String message = new StringBuilder(prefix).append(suffix).toString();
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x24ee);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int m = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tagCodes[m] = mapper.fromIndex(tagKey + m + mapper.toIndex(cp));
                    m++;
                }
                AppLog.debug(new String(tagCodes, 0, m), message);
                // The Fallback field is returned through the Enum local, so callers cast the
                // Object result back.
                result = suffix;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return appendMessage(code, args);
    }

}
