/*
 * Receives a broadcast, writes a trace log entry whose tag and message are rebuilt at run time
 * from encoded text, and then forwards the received Intent to the BackupStateManager given at
 * construction. onReceive passes a fixed type code into handleReceive. The public dispatch method
 * reaches the same switch with whatever code the caller chooses.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
    /**
     * This is the target that receives the intent after logging. It is set once in the constructor
     * and is final.
     */
    public final BackupStateManager handler;

    public ActionReceiver(BackupStateManager p1) {
        super();
        this.handler = p1;
    }

    private Object handleReceive(int typeCode, Object... params) {
        // The type code is reduced modulo a value computed from SeedGenerator.seedInt() on each
        // call. Only a remainder that selects the case below does any work; every other remainder
        // returns null.
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 2: {
                Context context = (Context) params[0];
                Intent intent = (Intent) params[1];
                short seed = (short) (RandomSeeds.randomInt() ^ 0x36E4);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                // Decode each code point with the key table and position
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int mapped = table.mapIn(code);
                    short[] keyTable = ShortTable.keyTable;
                    // Java evaluates + before ^, so the key here is the table entry XOR (seed +
                    // i). The table index wraps; for example, with an 8-entry table, position 10
                    // uses entry 2.
                    codes[i] = table.mapOut(mapped - (keyTable[i % keyTable.length] ^ seed + i));
                    i++;
                }
                String tag = new String(codes, 0, i);
                short messageSeed = (short) (SeedMixer.nextMixed() ^ 0x1727);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int j = 0;
                while (messageReader.hasMore()) {
                    int code = messageReader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int mapped = table.mapIn(code);
                    short[] keyTable = ShortTable.keyTable;
                    // Here the key is the table entry XOR (2 * messageSeed + j), and it is added
                    // to the mapped code point rather than subtracted.
                    messageCodes[j] = table.mapOut((keyTable[j % keyTable.length] ^ messageSeed + messageSeed + j) + mapped);
                    j++;
                }
                AppLog.trace(tag, new String(messageCodes, 0, j));
                // The intent is forwarded only after the trace call, so the log entry is written
                // even if dispatch throws.
                this.handler.dispatch(97533, intent);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return this.handleReceive(typeCode, params);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.handleReceive(102944, context, intent);
    }
}
