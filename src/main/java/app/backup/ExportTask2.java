/*
 * Runnable that holds an activity, two ExportItem values and a start/end pair. When run, it passes
 * all of them to the activity's updateTotals through its dispatch switch.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class ExportTask2 implements Runnable {
    public final AutoExportTranslucentActivity activity;
    public final ExportItem source;
    public final ExportItem target;
    public final long rangeStart;
    public final long rangeEnd;

    public ExportTask2(
            AutoExportTranslucentActivity activity,
            ExportItem source,
            ExportItem target,
            long start,
            long end) {
        this.activity = activity;
        this.source = source;
        this.target = target;
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    private Object runExportTask(int method, Object... args) {
        // Only remainder 4568 does any work. Every other remainder returns null with no side
        // effects.
        switch (method % (1409605311 ^ SeedGenerator.seedInt())) {
            case 4568:
                activity.updateTotals(source, target, rangeStart, rangeEnd);
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return runExportTask(method, args);
    }

    @Override
    public void run() {
        // run always passes the same selector, so updateTotals is called only if that selector
        // reduces to 4568 under the SeedGenerator divisor.
        runExportTask(291722);
    }
}
