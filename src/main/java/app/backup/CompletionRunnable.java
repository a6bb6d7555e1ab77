/*
 * Runnable that logs entry, fetches a KeepAliveService from the host's activity through a
 * dispatched call, calls invokeController on it, and logs exit using the same tag and message.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class CompletionRunnable implements Runnable {
    private Object notifyCompletion(int i, Object... objArr) {
        // Only the matching case does work; every other code returns null at once.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String obtainLogTag = StringDecoder.decodeWith("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffed22));
                String obtainLogMessage = CodecUtils.decryptSimple("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffe442));
                AppLog.trace(obtainLogTag, obtainLogMessage);
                ((KeepAliveService) DirectDataTransferPrepareActivity.dispatchCall(86929,
                        this.host.activity)).invokeController(59602);
                AppLog.fine(obtainLogTag, obtainLogMessage);
                return null;
            default:
                return null;
        }
    }

    /**
     * Supplies the activity that the service is fetched from.
     */
    public final TransferServiceConnection host;

    public CompletionRunnable(TransferServiceConnection host) {
        super();
        this.host = host;
    }

    @Override
    public void run() {
        notifyCompletion(183362);
    }

    public Object dispatch(int message, Object... args) {
        return notifyCompletion(message, args);
    }
}
