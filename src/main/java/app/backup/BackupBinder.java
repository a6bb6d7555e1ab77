/*
 * A Binder that holds the service that created it, so a bound client can reach that service, plus
 * a static label built once when the class loads. Calls go from invoke to dispatch. Which branch
 * runs depends on the opcode's remainder against a divisor that SeedGenerator supplies at call
 * time.
 */
package app.backup;

import android.os.Binder;

public class BackupBinder extends Binder {

    public final MonitorService owner;
    public static final String label;

    public BackupBinder(MonitorService owner) {
        this.owner = owner;
    }

    static {
        // The label key mixes constants with StateRegister's cached hash, so the decoded label
        // depends on that register's value at class load.
        final int pattern = 0x444283be ^ 0x7ad502ca;
        final int keyMix = pattern ^ 0x3e97f0a0;
        final int entry = StateRegister.loadCachedHash();
        final short finalKey = (short) (keyMix ^ entry);
        final String payload = "";
        label = BlockCodec.decodeText(payload, finalKey);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                final String tag = StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x4617));
                final short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9002);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int pos = 0;
                while (reader.hasMore()) {
                    int cp = reader.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    // Each character's code is lowered by three times the key plus its position,
                    // using the table that matches that character.
                    chars[pos] = table.mapOut(table.mapIn(cp) - (msgKey + msgKey + msgKey + pos));
                    pos++;
                }
                final String msg = new String(chars, 0, pos);
                AppLog.trace(tag, msg);
                AppLog.fine(tag, msg);
                return this.owner;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
