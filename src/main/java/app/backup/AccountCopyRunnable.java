package app.backup;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

/**
 * {@link Runnable} that passes the activity, slot and label held by an
 * {@link AccountCopyTask} on to {@link AccountCopyActivity}.
 */
public class AccountCopyRunnable implements Runnable {

    /**
     * The {@link AccountCopyTask} whose {@code activity}, {@code slot}, and {@code label}
     * fields supply the arguments forwarded to {@link AccountCopyActivity}.
     */
    public final AccountCopyTask state;

    /**
     * Constructs the wrapper, capturing the supplied {@link AccountCopyTask}.
     *
     * @param task the task state object
     */
    public AccountCopyRunnable(AccountCopyTask task) {
        this.state = task;
    }

    /**
     * Selector-based dispatch. The copy case reads {@code state.activity},
     * {@code state.slot} and {@code state.label} and hands them to
     * {@link AccountCopyActivity}.
     *
     * @param call the integer selector
     * @param args optional arguments (unused)
     * @return always {@code null}
     */
    private Object doCopyAccount(int call, Object... args) {
        switch (call % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                AccountCopyActivity executable = state.activity;
                int slot = state.slot;
                String label = state.label;
                AccountCopyActivity.dispatchStatic(216817, executable, slot, label);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Forwards the dispatch call to {@link #doCopyAccount}.
     *
     * @param call the integer selector that determines which method to invoke
     * @param args optional arguments forwarded to the selected method
     * @return the result of {@link #doCopyAccount}, which is always {@code null}
     */
    public Object dispatch(int call, Object... args) {
        return doCopyAccount(call, args);
    }

    /**
     * Implements {@link Runnable#run()} by running the copy case of
     * {@link #doCopyAccount(int, Object...)}.
     */
    @Override
    public void run() {
        doCopyAccount(123764);
    }
}
