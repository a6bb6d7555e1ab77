package app.backup;

/** Hands the end of the remote-config fetch to its waiting dispatcher on the thread it was posted to. */
public class TargetRunner implements Runnable {
    public final Dispatcher target;

    public TargetRunner(Dispatcher target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.dispatch(4083);
    }
}
