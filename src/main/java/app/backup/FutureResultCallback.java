package app.backup;

import java.util.concurrent.CompletableFuture;

public class FutureResultCallback implements ResultCallback4 {
    public final FutureCallAdapter source;
    public final CompletableFuture future;

    public FutureResultCallback(FutureCallAdapter source, CompletableFuture future) {
        this.source = source;
        this.future = future;
    }

    @Override
    public void onResponse(HttpCall call, ApiResult response) {
        // CompletableFuture keeps only the first completion, so a later response or failure after
        // this one is ignored.
        future.complete(response);
    }

    @Override
    public void onFailure(HttpCall call, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
}
