package app.backup;

import java.util.concurrent.CountDownLatch;

/** Lets the waiting {@link AutoExportWorker} go when the automatic export it started has ended. */
public class ExportFinishListener implements Runnable {
    public final AutoExportWorker worker;

    public ExportFinishListener(AutoExportWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        CountDownLatch latch = (CountDownLatch) AutoExportWorker.dispatchStatic(27, worker);
        if (latch != null) {
            latch.countDown();
        }
    }
}
