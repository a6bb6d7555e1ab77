/*
 * Runnable that, when run, passes the stored target string to repository.onMessage on whichever
 * thread executes it.
 */
package app.backup;

public class StoreTask implements Runnable {
    public final BaseSession sourceLoader;
    public final CallbackBase repository;
    public final String target;

    public StoreTask(BaseSession copyTaskLoader, CallbackBase iCopyTaskRepository, String copyDest) {
        this.sourceLoader = copyTaskLoader;
        this.repository = iCopyTaskRepository;
        this.target = copyDest;
    }

    @Override
    public void run() {
        this.repository.onMessage(target);
    }
}
