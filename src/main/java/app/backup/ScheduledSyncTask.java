/*
 * Runs as a timer task that, when its dispatcher picks the working case, holds the monitor of an
 * object that SyncEngine.dispatchCore returns for the owner. While holding that monitor, it calls
 * invoke(37949) on the BaseConnectionHandler that dispatchCore returns, with trace and fine log
 * calls around the locked section.
 */
package app.backup;

import java.util.TimerTask;

/**
 * ScheduledSyncTask
 * TimerTask that, while holding the SyncEngine's lock object, invokes its connector.
 */
public class ScheduledSyncTask extends TimerTask {

    public final SyncEngine owner;

    public ScheduledSyncTask(SyncEngine y) {
        owner = y;
    }

    @Override
    public void run() {
        dispatchSync(318812);
    }

    private Object dispatchSync(int i, Object... os) {
        switch (i % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 4568:
                AppLog.trace(CodecUtils.decryptString("", (short)(KeyProviderD.getSeedInt() ^ 0xffff81c5), (short)(KeyProviderD.getSeedInt() ^ 0xffff8771)), BackupUtils.decodeText("", (short)(SplitMixRandom.nextInt() ^ 0x66a9)));
                // Synchronizing on this returned object serializes the connector call with any
                // other code that locks the same object.
                synchronized (SyncEngine.dispatchCore(444301, owner)) {
                    ((BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner)).invoke(37949);
                }
                AppLog.fine(CryptoUtil2.decodeString("", (short)(SplitMixRandom.nextInt() ^ 0x2d71)), CodecUtils.decryptWithKey("", (short)((SeedGenerator2.nextRandomInt() ^ 0xffffed91))));
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... os) {
        return dispatchSync(i, os);
    }
}
