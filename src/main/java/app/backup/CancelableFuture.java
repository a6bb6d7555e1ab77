/*
 * A CompletableFuture tied to an HttpCall: cancelling with interruption allowed also cancels the
 * call, and then the future itself.
 */
package app.backup;

import java.util.concurrent.CompletableFuture;

public final class CancelableFuture<T> extends CompletableFuture<T> {
    public final HttpCall<?> task;

    public CancelableFuture(HttpCall<?> task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
