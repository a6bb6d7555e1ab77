package app.backup;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

/**
 * The image kind's file cache (FileCacheHandler makes it for its kind), a sibling of InfoPresenter (audio) and
 * ExportSettingsManager (video): the media scan of MediaScanManager over the image store. Its listeners
 * (TaskHandler2, SessionTracker) add up the bytes sent, report progress and release the wait when a send ends.
 */
public class UpdateManager extends MediaScanManager {
    public final MediaStoreHelper store;
    public final Object bytesLock = new Object();
    public final CountDownLatch finished = new CountDownLatch(1);
    public long transferredBytes;
    public long sentBytes;
    public long totalBytesToSend;

    public UpdateManager(Context context, ConfigCallback callback) {
        super(context, callback);
        this.store = new MediaStoreHelper(context);
    }

    public static Object dispatchStatic(int op, Object... args) {
        UpdateManager manager = (UpdateManager) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
                manager.finished.countDown();
                return null;
            case 11:
                return manager.bytesLock;
            case 12:
                synchronized (manager.bytesLock) {
                    manager.totalBytesToSend = (Long) args[1];
                    manager.sentBytes = (Long) args[2];
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return FileKind.UPDATE;
            case 6:
                return store;
            default:
                return super.invoke(op, args);
        }
    }
}
