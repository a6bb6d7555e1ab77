/*
 * Wraps another HTTP call so that its asynchronous results go to an ExecutorCallback tied to a
 * chosen callback executor, while every other operation passes straight through to the delegate.
 * Synchronous execute, cancel and the state queries behave exactly as the delegate does; only
 * enqueue changes the route. clone builds a fresh wrapper around a cloned delegate with the same
 * executor.
 */
package app.backup;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Executorを使う呼び出しを提供するクラスです。
 *
 * @param <T> データの型
 */
public final class ExecutorCallWrapper<T> implements HttpCall<T> {
    
    /**
     * コールバックを実行するExecutorです。
     */
    public final Executor callbackExecutor;
    
    /**
     * 処理を委譲する呼び出しです。
     */
    public final HttpCall<T> delegate;
    
    /**
     * コンストラクター
     * @param callbackExecutor コールバックを実行するExecutor
     * @param delegate 委譲先の呼び出し
     */
    public ExecutorCallWrapper(final Executor callbackExecutor,
                               final HttpCall<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
    
    @Override
    public void enqueue(final ResultCallback4<T> callback) {
        // A null callback fails here with NullPointerException before the delegate is touched, so
        // nothing is queued.
        Objects.requireNonNull(
            callback,
            BitStringUtils.shiftString(
                "",
                (short) (14095 ^ KeySeeds.keyInt()),
                (short) (23929 ^ KeySeeds.keyInt())
            )
        );
        // The delegate reports to a new ExecutorCallback built from this wrapper and the caller's
        // callback, rather than to the caller's callback directly.
        delegate.enqueue(new ExecutorCallback(this, callback));
    }
    
    @Override
    public Request timeout() {
        return delegate.timeout();
    }
    
    @Override
    public TimeoutPolicy request() {
        return delegate.request();
    }
    
    @Override
    public void cancel() {
        delegate.cancel();
    }
    
    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }
    
    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }
    
    @Override
    public ApiResult<T> execute() throws IOException {
        return delegate.execute();
    }
    
    @Override
    public HttpCall<T> clone() {
        // The copy gets its own cloned delegate instead of sharing this one's, while keeping the
        // same executor.
        return new ExecutorCallWrapper<>(
            callbackExecutor,
            delegate.clone()
        );
    }
}
