/*
 * Specialises the backup notification service for imports. On start it sets the notification id,
 * ticker and content text from import string resources, then runs the base start handling. A
 * static initialiser derives TAG and ACTION once, at class load, from seeded keys. Ordinals
 * outside the handled case go to the base class's invoke with the already-reduced value.
 */
package app.backup;

import android.content.Intent;

import com.ixvano.android.sdcardbackup.R;

public class ImportNotificationService extends BackupNotificationService {

    public static final String TAG;
    public static final String ACTION;

    static {
        int i = (0x2993f65e | 0x399b5865) & (~697562718 | ~966482021);
        TAG = BitStringUtils.decodeFragments("", (short) (KeyBase.seed() ^ (~269008573 & i | ~i & 0x1008bebd)));
        int i1 = KeyOffset.seed() ^ (~-1804949768 & 0x44983070 | ~1150824560 & 0x946aa6f8);
        int seed = KeyTable.seed();
        // ~a & b | ~b & a is an XOR of i1 and the seed, truncated to 16 bits.
        short s = (short) (~i1 & seed | ~seed & i1);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toInt(c);
            // bitwise addition of the key to itself and the position
            int doubled = s;
            int carry = s;
            // XOR gives the carry-free sum and the shifted AND carries into the next bit until no
            // carry remains; for s = 3 this ends with doubled at 6.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (a & b) + (a | b) equals a + b, so offset is 3s before the position is added; with s
            // = 3, position 2 lowers the code point by 11.
            int offset = (doubled & s) + (doubled | s);
            int positionCarry = length;
            while (positionCarry != 0) {
                int sum = offset ^ positionCarry;
                positionCarry = (offset & positionCarry) << 1;
                offset = sum;
            }
            chars[length] = codec.fromInt(value - offset);
            length++;
        }
        ACTION = new String(chars, 0, length);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return (int) handleStartCommand(119207, intent, flags, startId);
    }

    @Override
    public Object invoke(int ordinal, Object... args) {
        return handleStartCommand(ordinal, args);
    }

    private Object handleStartCommand(int ordinal, Object... args) {
        int reduced = ordinal % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            case 11: {
                Intent intent = (Intent) args[0];
                int flags = (int) args[1];
                int startId = (int) args[2];

                String tag = CryptoUtil2.decodeWithKeys("",
                        (short) (KeyBase.seed() ^ 0x66ea), (short) (KeyBase.seed() ^ 0x5452));
                String message = CryptoUtil.decodeWithKeys("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffaa6a), (short) (SeedGenerator.seedInt() ^ 0xffff9937));
                AppLog.trace(tag, message);
                // These are assigned before the base call, so the import-specific id and texts are
                // in place while super.onStartCommand runs.
                notificationId = 1;
                ticker = this.context.getString(R.string.notification_import_ticker);
                contentText = this.context.getString(R.string.notification_import);
                super.onStartCommand(intent, flags, startId);
                AppLog.fine(tag, message);
                // With START_NOT_STICKY, a service killed by the system is not recreated until a
                // new start request arrives.
                return START_NOT_STICKY;
            }
        }
        // The reduced ordinal, not the original, is what the base dispatcher receives.
        return super.invoke(reduced, args);
    }
}
