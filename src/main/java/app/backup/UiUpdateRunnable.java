package app.backup;

/**
 * Runs on the UI thread for {@link ActivityHost4}: shows or hides the "no data" texts of its lists.
 */
public class UiUpdateRunnable implements Runnable {
    public final ActivityHost4 host;

    public UiUpdateRunnable(ActivityHost4 host) {
        this.host = host;
    }

    @Override
    public void run() {
        ActivityHost4.dispatchStatic(187, host);
    }
}
