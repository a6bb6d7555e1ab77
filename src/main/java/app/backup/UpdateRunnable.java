/*
 * Refreshes the activity owned by an ExportDataConfirmTask. When the task's flag is set it calls
 * refresh(); otherwise it passes the task's items and indexes to update(). run() and invoke share
 * one code-dispatched method.
 */
package app.backup;

public class UpdateRunnable implements Runnable {
    public final ExportDataConfirmTask task;

    public UpdateRunnable(ExportDataConfirmTask exportdataconfirmtask) {
        this.task = exportdataconfirmtask;
    }

    private Object runTask(int iterations, Object... args) {
        switch (iterations % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                if (this.task.flag) {
                    this.task.activity.refresh();
                } else {
                    this.task.activity.update(this.task.items, this.task.indexes);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int iterations, Object... args) {
        return runTask(iterations, args);
    }

    @Override
    public void run() {
        // No arguments are passed; the result is discarded.
        runTask(475934);
    }
}
