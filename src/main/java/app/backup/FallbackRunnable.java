/*
 * Runs a TaskHandler, and if its execute call throws any Exception, hands the optional fallback to
 * the main thread. dispatch can also trigger run when its action id selects case 4568.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;

public class FallbackRunnable implements Runnable {
    public final TaskHandler task;
    public final Runnable fallback;

    public FallbackRunnable(TaskHandler task, Runnable fallback) {
        this.task = task;
        this.fallback = fallback;
    }

    public Object dispatch(int actionId, Object... args) {
        if (actionId % (0x5404debf ^ SeedGenerator.seedInt()) == 4568) {
            run();
        }
        return null;
    }

    @Override
    public void run() {
        try {
            task.execute();
        } catch (Exception e) {
            if (fallback != null) {
                // Posting instead of calling makes the fallback run later on the main thread,
                // whichever thread ran the task.
                new Handler(Looper.getMainLooper()).post(fallback);
            }
        }
    }
}
