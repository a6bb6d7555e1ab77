/*
 * Adapts an HttpCall to a CompletableFuture. apply wraps the call in a CancelableFuture, enqueues
 * the call with a FutureCallbackAdapter that holds this adapter and that future, and returns the
 * future without waiting; getType reports the responseType given at construction.
 */
package app.backup;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class FutureCallAdapter2<R> implements TypedResultFunction<R, CompletableFuture<R>> {
  public final Type responseType;

  public FutureCallAdapter2(Type responseType) {
    this.responseType = responseType;
  }

  @Override
  public CompletableFuture<R> apply(final HttpCall<R> call) {
    // The future is created before enqueue, so the callback adapter already has it when the call
    // completes.
    CancelableFuture<R> future = new CancelableFuture<>(call);
    call.enqueue(new FutureCallbackAdapter(this, future));
    return future;
  }

  @Override
  public Type getType() {
    return responseType;
  }
}
