/*
 * Abstract base that, while being constructed, obtains a CloneableBase from its own dispatch and
 * keeps it as host. Later dispatch calls can log and return false, or hand back a clone of host. A
 * static block fills label once per class load, and the constructor builds several log strings by
 * per-character shifts. Because host is final, it is fixed by the constructor's single dispatch
 * call.
 */
package app.backup;

public abstract class BaseComponent {
    public final CloneableBase host;
    /**
     * Assigned only in the static block below.
     */
    public static final String label;
    static {
        int salt = SaltProvider.salt() ^ 0xa5889671;
        short key = (short) (SeedGenerator.seedInt() ^ salt);
        short step = (short) (SeedGenerator.seedInt() ^ 0xffffb7e5);
        int[] codes = new int["".length()];
        CharReader scanner = new CharReader("");
        int n = 0;
        while (scanner.hasMore()) {
            int c = scanner.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            // Each code point is lowered by (n * step ^ key), with the multiply done first. For
            // example, with n = 2, step = 3 and key = 5, the shift is 6 ^ 5 = 3.
            codes[n] = mapper.fromCode(mapper.toCode(c) - (n * step ^ key));
            n++;
        }
        label = new String(codes, 0, n);
    }
    public BaseComponent() {
        String s = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x7119), (short) (MersenneTwister.nextSeedInt() ^ 0x3057));
        short base = (short) (SaltProvider.salt() ^ 0x59e2);
        short step = (short) (SaltProvider.salt() ^ 0x7e13);
        int[] codes = new int["".length()];
        CharReader scanner = new CharReader("");
        int n = 0;
        while (scanner.hasMore()) {
            int c = scanner.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            short[] table = KeyTable.values;
            // + binds tighter than ^, so the shift is table[n % table.length] ^ (n * step + base).
            // For example, an entry of 7 with n = 1, step = 2 and base = 3 gives 7 ^ 5 = 2. The
            // modulo reuses table entries for longer text, and KeyTable.values must be non-empty
            // or the remainder throws ArithmeticException.
            codes[n] = mapper.fromCode(code - (table[n % table.length] ^ n * step + base));
            n++;
        }
        String tag = new String(codes, 0, n);
        AppLog.trace(tag, s);
        // host takes whatever this object's own dispatch returns for this id.
        host = (CloneableBase) dispatch(514713);
        short key = (short) (MaskProvider.mask() ^ 0xffff979e);
        int[] codes2 = new int["".length()];
        CharReader scanner2 = new CharReader("");
        int n2 = 0;
        while (scanner2.hasMore()) {
            int c = scanner2.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            // The shift grows by one per position, so with key = 4 the first three characters are
            // lowered by 8, 9 and 10.
            codes2[n2] = mapper.fromCode(mapper.toCode(c) - (key + key + n2));
            n2++;
        }
        String prefix = new String(codes2, 0, n2);
        // host must be non-null here, because its own dispatch result is appended to the logged
        // prefix.
        AppLog.fine(tag, prefix + (String) host.dispatch(292573));
    }
    /**
     * The case expecting a Mode4 in params[0] logs two messages and returns false. The other logs,
     * clones host and returns the copy.
     */
    private Object initState(int id, Object...params) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:{
                Mode4 obj = (Mode4) params[0];
                short key = (short) (KeyProvider.key() ^ 0x4aee);
                int[] codes = new int["".length()];
                CharReader scanner = new CharReader("");
                int n = 0;
                while (scanner.hasMore()) {
                    int c = scanner.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes[n] = mapper.fromCode((key ^ n) + mapper.toCode(c));
                    n++;
                }
                String msg = new String(codes, 0, n);
                String tag = StringCodec.decodeWithKeys("", (short) (OffsetProvider.offset() ^ 0xffffcbf3), (short) (OffsetProvider.offset() ^ 0xffffc67c));
                AppLog.trace(tag, msg);
                short key2 = (short) (ShiftProvider.shift() ^ 0xffff8982);
                int[] codes2 = new int["".length()];
                CharReader scanner2 = new CharReader("");
                int n2 = 0;
                while (scanner2.hasMore()) {
                    int c = scanner2.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes2[n2] = mapper.fromCode(mapper.toCode(c) - (key2 ^ n2));
                    n2++;
                }
                AppLog.fine(tag, new String(codes2, 0, n2));
                return false;
            }
            case 2:{
                Mode4 obj = (Mode4) params[0];
                short key = (short) (MaskProvider.mask() ^ 0xffffac67);
                int[] codes = new int["".length()];
                CharReader scanner = new CharReader("");
                int n = 0;
                while (scanner.hasMore()) {
                    int c = scanner.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    int code = mapper.toCode(c);
                    short[] table = KeyTable.values;
                    codes[n] = mapper.fromCode(code - (table[n % table.length] ^ key + n));
                    n++;
                }
                String tag = new String(codes, 0, n);
                String msg = StringCodec.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x15e7));
                AppLog.trace(tag, msg);
                CloneableBase copy = null;
                try {
                    // When cloning throws, the exception goes to AppLog.dispatchStatic and copy
                    // stays null, so null is returned.
                    copy = (CloneableBase) CloneableBase.cloneOf(host);
                } catch (Exception e) {
                    AppLog.dispatchStatic(297997, tag, msg, e);
                }
                short base = (short) (KeyProvider.key() ^ 0x40f0);
                short offset = (short) (KeyProvider.key() ^ 0x2cfd);
                int[] codes2 = new int["".length()];
                CharReader scanner2 = new CharReader("");
                int n2 = 0;
                while (scanner2.hasMore()) {
                    int c = scanner2.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Each code point is lowered by base + n2 and then by offset.
                    codes2[n2] = mapper.fromCode(mapper.toCode(c) - (base + n2) - offset);
                    n2++;
                }
                // host is appended through string concatenation, which uses its toString or
                // "null".
                AppLog.fine(tag, new String(codes2, 0, n2) + host);
                return copy;
            }
        }
        return null;
    }
    public Object dispatch(int id, Object...params) {
        return initState(id, params);
    }
}
