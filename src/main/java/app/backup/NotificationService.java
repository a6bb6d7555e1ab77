/*
 * Starts the account-copy notification on each start command. It sets the shared notification id
 * to 1 and loads the ticker and content text from string resources. It then lets
 * BackupNotificationService.onStartCommand run and reports START_NOT_STICKY. onStartCommand and
 * invoke both enter handleStart, and remainders without a case go to the superclass's invoke.
 */
package app.backup;

import android.app.Service;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.R;

/**
 * アカウントコピー用の通知を表示するサービス。
 */
public class NotificationService extends BackupNotificationService {
    public static final String LABEL;
    public static final String SECOND_LABEL;

    static {
        int seed = PcgRandom.getSeedInt();
        // (a | b) & (~a | ~b) equals a ^ b, and ~-169306518 is ~0xf5e8966a, so mask is seed ^
        // 0xf5e8966a. The key expression on the next lines reduces in the same way to mask ^
        // randomValue.
        int mask = (seed | 0xf5e8966a) & (~seed | ~-169306518);
        int randomValue = SeedGenerator2.nextRandomInt();
        LABEL = LabelDecoder.decode("", (short) (~mask & randomValue | ~randomValue & mask));
        int nextValue = SplitMixRandom.nextInt();
        int secondMask = 0x2b518fce ^ 0x25f248ef;
        // The key combines secondMask and nextValue with the same XOR written as bit operations,
        // then XORs the result with a fresh PcgRandom seed.
        SECOND_LABEL = CryptoUtil2.decodeWithKey("",
                (short) (PcgRandom.getSeedInt() ^ (~secondMask & nextValue | ~nextValue & secondMask)));
    }

    private Object handleStart(int _dispatcherId, Object... _args) {
        // Reduced once so the default branch passes the remainder, not the original id, to
        // super.invoke.
        int reducedId = _dispatcherId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reducedId) {
        case 11: {
            Intent intent = (Intent) _args[0];
            int flags = (Integer) _args[1];
            int startId = (Integer) _args[2];
            final String TAG = CodecUtils.decryptWithKey("",
                    (short) (SeedGenerator.seedInt() ^ 0xffffaf10));
            String message = BitStringUtils
                    .unshiftString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x55a),
                            (short) (MersenneTwister.nextSeedInt() ^ 0x3931));
            AppLog.trace(TAG, message);
            // notificationId is a static field of the base class, so this assignment is visible to
            // every instance that reads it.
            BackupNotificationService.notificationId = 1;
            ticker = context
                    .getString(R.string.notification_account_copy_ticker);
            contentText = context.getString(R.string.notification_account_copy);
            // The id and both texts are assigned before this call, so they are already in place if
            // the base start logic reads them.
            super.onStartCommand(intent, flags, startId);
            AppLog.fine(TAG, message);
            // START_NOT_STICKY tells Android not to recreate the service after it is killed unless
            // a new start request arrives. The base method's own return value is discarded.
            return Service.START_NOT_STICKY;
        }
        default:
            return super.invoke(reducedId, _args);
        }
    }

    @Override
    public Object invoke(int _dispatcherId, Object... _args) {
        return handleStart(_dispatcherId, _args);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return (Integer) handleStart(195059, intent, flags, startId);
    }
}
