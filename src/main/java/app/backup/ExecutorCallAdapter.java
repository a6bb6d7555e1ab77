/*
 * Adapts HTTP calls so that their callbacks run on an Executor. apply wraps the call in
 * ExecutorCallWrapper when an executor was supplied and returns the call unchanged when the
 * executor is null. getType reports the response type fixed at construction.
 */
package app.backup;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class ExecutorCallAdapter implements TypedResultFunction<Object, HttpCall<?>> {
    public final Executor callbackExecutor;
    public final Type responseType;
    public final ExecutorCallAdapterFactory retrofit;


    public ExecutorCallAdapter(ExecutorCallAdapterFactory adapterFactory, Type responseType, Executor callbackExecutor) {
        this.retrofit = adapterFactory;
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }


    @Override
    public HttpCall<Object> apply(HttpCall<Object> call) {
        Executor executor = this.callbackExecutor;
        return executor != null ? new ExecutorCallWrapper<>(executor, call) : call;
    }

    @Override
    public Type getType() {
        return this.responseType;
    }

}
