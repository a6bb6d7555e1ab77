/*
 * Forwards step-change notifications to the listener held by a BackupManager2. onStepChanged and
 * invoke both route to handleEvent, which branches on the operation code modulo a seed-derived
 * divisor. The handled branch builds a tag and a message and logs a trace. It then passes the step
 * level on to the host's listener if one is present, and logs again; other codes return null.
 */
package app.backup;

public class ProgressReporter implements ProgressListener {

    /**
     * The manager whose listener receives forwarded steps; it is set once in the constructor.
     */
    public final BackupManager2 host;

    public ProgressReporter(BackupManager2 parent) {
        super();
        host = parent;
    }

    private Object handleEvent(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4309: {
                int level = (Integer) args[0];
                short key = (short) (StateRegister.loadCachedHash() ^ 0x4e2a);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5add);
                // 難読化文字列の復号
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // KeyTable.keys is cycled by position modulo its length. Each entry is XORed
                    // with (key + key + index*step), because XOR binds last, and the result is
                    // added to the character value.
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                    index++;
                }
                String trTag = new String(codes, 0, index);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffd6c9);
                short step2 = (short) (SeedGenerator.seedInt() ^ 0xffffb72f);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Subtracts the table entry XORed with (index*step2 + key2).
                    codes2[index2] = codec.encode(value - (keys[index2 % keys.length] ^ index2 * step2 + key2));
                    index2++;
                }
                String pfx = new String(codes2, 0, index2);
                AppLog.trace(trTag, pfx);
                // The host's listener is fetched through dispatchStatic twice, once for the null
                // check and once for the call, so it is looked up again after the check.
                if ((ProgressListener) BackupManager2.dispatchStatic(363086, host) != null) {
                    ((ProgressListener) BackupManager2.dispatchStatic(363086, host)).onStepChanged(level);
                }
                AppLog.fine(trTag, pfx);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return handleEvent(op, args);
    }

    @Override
    public void onStepChanged(int step) {
        // The int step is boxed into args[0] and unboxed as level in the handled branch.
        handleEvent(145177, step);
    }
}
