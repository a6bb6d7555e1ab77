package app.backup;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/** A call adapter for {@link CompletableFuture}. */
public final class FutureCallAdapter<R> implements TypedResultFunction<R, CompletableFuture<ApiResult<R>>> {
  public final Type javaType;
  /**
   * Create an instance using the specified {@code type}.
   *
   * @param type the type returned by {@link #getType()}.
   */
  public FutureCallAdapter(Type type) {
    this.javaType = type;
  }

  @Override
  public Type getType() {
    return javaType;
  }

  @Override
  public CompletableFuture<ApiResult<R>> apply(final HttpCall<R> call) {
    final CancelableFuture<ApiResult<R>> future = new CancelableFuture<>(call);
    call.enqueue(new FutureResultCallback(this, future));
    return future;
  }
}
