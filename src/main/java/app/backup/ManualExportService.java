/*
 * Runs the manual export as a started service on top of BackupNotificationService. onStartCommand
 * and invoke both feed one private dispatcher. The handled branch logs, sets the notification id,
 * ticker and text from string resources, and calls the superclass start. It then logs again and
 * asks not to be restarted. Any other number is handed to the superclass invoke. The static
 * initializer builds two string constants once.
 */
package app.backup;

import android.app.Service;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.R;

public class ManualExportService extends BackupNotificationService {
    public static final String tag;
    public static final String channelId;

    // both constants are computed from the key streams at class load
    static {
        int mask = ~46788452 & 0x2308e3fc | ~587785212 & 0x2c9ef64;
        int firstKey = ~-566323024 & mask | ~mask & 0xde3e98b0;
        int mask2 = ~713552160 & 0xde4c018 | ~233095192 & 0x2a87f120;
        // Both the and/or form here and the two short arguments below compute a XOR, each
        // truncated to 16 bits when cast to short.
        int secondKey = (mask2 | 0xd89cfd5a) & (~mask2 | ~-660800166);
        int stream = KeyStream.getCachedInt();
        int stream2 = KeyStream.getCachedInt();
        tag = StringDecoder.decodeWithPair("", (short) (~firstKey & stream | ~stream & firstKey), (short) ((stream2 | secondKey) & (~stream2 | ~secondKey)));
        int thirdKey = SeedGenerator.seedInt() ^ 0x5404cc47;
        int hashSeed = HashSeed.currentInt();
        // nextSeedInt is called twice, once here and once inside the argument list below, so the
        // two calls happen in that order.
        int exportSeed = MersenneTwister.nextSeedInt();
        channelId = BackupUtils.decodeShift("", (short) ((exportSeed | thirdKey) & (~exportSeed | ~thirdKey)),
                (short) (MersenneTwister.nextSeedInt() ^ (~-1506236909 & hashSeed | ~hashSeed & 0xa638a613)));
    }

    private Object dispatchCommand(int command, Object... args) {
        // The reduced value, not the original command, selects the branch and is what the default
        // branch passes to the superclass.
        int method = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch (method) {
            case 11: {
                Intent intent = (Intent) args[0];
                int flags = (Integer) args[1];
                int startId = (Integer) args[2];
                short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffc490);
                short prefixStep = (short) (SeedGenerator.seedInt() ^ 0xffffa16e);
                // The result array is sized to the source's char count, and `length` counts the
                // characters actually produced.
                int[] prefixChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    short[] keys = ShiftTable.KEYS;
                    // Because ^ binds more loosely than * and +, each position's shift is
                    // table[pos % table length] XOR (pos * prefixStep + prefixKey), subtracted
                    // from the character's offset before converting it back.
                    prefixChars[length] = shifter.toChar(offset - (keys[length % keys.length] ^ length * prefixStep + prefixKey));
                    length++;
                }
                String prefix = new String(prefixChars, 0, length);
                String message = BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x6c05));
                // The same prefix and message are logged at trace level before startup and at fine
                // level after it, so the two entries bracket the superclass call.
                AppLog.trace(prefix, message);
                // These fields are set before super.onStartCommand runs, so they are already in
                // place whenever that call uses them.
                notificationId = 1;
                ticker = context.getString(R.string.notification_manual_export_ticker);
                contentText = context.getString(R.string.notification_manual_export);
                super.onStartCommand(intent, flags, startId);
                AppLog.fine(prefix, message);
                // START_NOT_STICKY tells Android not to recreate the service after it is killed
                // unless start intents are still pending.
                return Service.START_NOT_STICKY;
            }
            default: {
                return super.invoke(method, args);
            }
        }
    }

    @Override
    public Object invoke(int command, Object... args) {
        return dispatchCommand(command, args);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The dispatcher returns Object, so the boxed start mode is cast and unboxed here.
        return (Integer) dispatchCommand(390107, intent, flags, startId);
    }
}
