/*
 * Runnable that holds an export item and four long values and hands them to the activity's
 * item-progress update. Both run and invoke go through one call-id dispatcher. Any id whose
 * remainder is not 4568 returns null and does nothing.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class AutoExportTask implements Runnable {
    /**
     * Set once in the constructor and passed unchanged, in this order, to updateItemProgress.
     */
    public final AutoExportTranslucentActivity activity;
    public final ExportItem exporter;
    public final long start;
    public final long end;
    public final long limit;
    public final long flags;

    public AutoExportTask(AutoExportTranslucentActivity activity, ExportItem exporter, long start, long end, long limit, long flags) {
        this.activity = activity;
        this.exporter = exporter;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.flags = flags;
    }

    // Dispatches by call id; only the progress update is handled here.
    private Object handle(int callId, Object... args) {
        // The call id is reduced modulo a mask built from a constant and SeedGenerator.seedInt(),
        // and that remainder picks the case.
        switch (callId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                activity.updateItemProgress(exporter, start, end, limit, flags);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int callId, Object... args) {
        return handle(callId, args);
    }

    @Override
    public void run() {
        // The dispatcher's return value is discarded, so any result is lost.
        handle(129182);
    }
}
