/*
 * Bridges a callback-based HTTP call into a CompletableFuture. A successful response completes the
 * future with its body, an unsuccessful one completes it exceptionally with a ResultException
 * built from the response, and a transport failure passes its throwable through. CompletableFuture
 * keeps only the first completion, so any later callback on the same future has no effect.
 */
package app.backup;

import java.util.concurrent.CompletableFuture;

/**
 * 同期型の通信APIで用いる通信用コールバック
 */
public class FutureCallbackAdapter implements ResultCallback4 {
    public final FutureCallAdapter2 manager;
    public final CompletableFuture future;

    public FutureCallbackAdapter(FutureCallAdapter2 manager, CompletableFuture future) {
        this.manager = manager;
        this.future = future;
    }

    @Override
    public void onResponse(HttpCall call, ApiResult response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new ResultException(response));
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
}
