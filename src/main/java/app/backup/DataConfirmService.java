/*
 * Prepares and shows the data confirmation notification each time the service is started, then
 * returns START_NOT_STICKY. The static initializer builds two tag strings once, at class load,
 * from runtime key values. Both onStartCommand and invoke go through resolveCommand. It reduces
 * the integer selector modulo a runtime value and runs the matching case. Selectors with no case
 * here go to the parent's invoke, so this class adds one operation on top of the parent's
 * dispatch.
 */
package app.backup;

import android.app.Service;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.R;

/**
 * Notification service for the data confirmation message.
 */
public class DataConfirmService extends BackupNotificationService {
    public static final String logTag;

    public static final String notificationTag;

    static {
        int seed = SeedGenerator.nextRandomInt();
        int mask = ~-159214608 & 0x50ba1854 | ~1354373204 & 0xf68293f0;
        // The expression (seed | mask) & (~seed | ~mask) equals seed ^ mask. For example, with
        // 4-bit seed 1100 and mask 1010, the left side is 1110, the right side is 0111, and their
        // AND is 0110, which is 1100 ^ 1010.
        short key = (short) (HashSeed.get() ^ (seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The identity (a & b) + (a | b) == a + b makes offset equal to 3 * key. With key 2,
            // doubled is 4 and offset is (4 & 2) + (4 | 2) = 0 + 6. Adding index the same way
            // gives sum 7 at index 1.
            int doubled = key + key;
            int offset = (doubled & key) + (doubled | key);
            int sum = (offset & index) + (offset | index);
            // adds the code to the offset bit by bit
            while (code != 0) {
                // XOR adds without carries and the shifted AND carries into the next bit, so the
                // loop ends when no carry is left. With sum 7 and code 1, the steps give 6 carry
                // 2, then 4 carry 4, then 0 carry 8, and finally 8.
                int carryless = sum ^ code;
                code = (sum & code) << 1;
                sum = carryless;
            }
            codes[index] = codec.fromCode(sum);
            index++;
        }
        logTag = new String(codes, 0, index);
        int tagMask = KeyStream.getCachedInt() ^ 0xabfb7a8d;
        int mixed = 0x101bd061 ^ 0x3819482d;
        int secondMask = ~-671281338 & mixed | ~mixed & 0xd7fd0f46;
        int first = KeyStream.getCachedInt();
        int second = KeyStream.getCachedInt();
        // Both key arguments use the same OR/AND form, which is an XOR of the cached stream value
        // with its mask.
        notificationTag = StringDecoder.decodeShifted("",
                (short) ((first | tagMask) & (~first | ~tagMask)),
                (short) ((second | secondMask) & (~second | ~secondMask)));
    }

    private Object resolveCommand(int i, Object... os) {
        // Java's % keeps the sign of i, so a negative i gives a negative selector, which falls to
        // the default branch.
        int selector = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            case 11: {
                Intent intent = (Intent) os[0];
                int flags = (Integer) os[1];
                int startId = (Integer) os[2];
                String tag = StringDecoder.decodeKey("", (short) (SeedGenerator.nextRandomInt() ^ 0xffffe5ac));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffe9c9);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                // ログ出力
                AppLog.trace(tag, message);

                // 通知IDを設定
                BackupNotificationService.notificationId = 1;

                // 通知のメッセージを設定
                ticker = context.getString(R.string.notification_data_confirm_ticker);
                contentText = context.getString(R.string.notification_data_confirm);

                // ticker, contentText and notificationId are all assigned before the parent's
                // start handling runs.
                super.onStartCommand(intent, flags, startId);

                // ログ出力
                AppLog.fine(tag, message);

                // START_NOT_STICKY tells Android not to recreate the service after the process is
                // killed unless new start intents are pending.
                return Service.START_NOT_STICKY;
            }
            default:
                // The parent receives the already reduced selector, not the original i.
                return super.invoke(selector, os);
        }
    }

    @Override
    public Object invoke(int i, Object... os) {
        return resolveCommand(i, os);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The parameters are boxed into the varargs array in the order that case 11 unpacks them:
        // intent, flags, startId.
        return (Integer) resolveCommand(503885, intent, flags, startId);
    }


}
