/*
 * Adapts an HTTP call for a Kotlin suspend function. The call adapter wraps the call, the
 * continuation taken from the last argument receives the result, and the two flags choose which
 * CallExecutor await variant runs.
 */
package app.backup;

import kotlin.coroutines.Continuation;

public final class SuspendServiceMethod<ResponseT> extends AdaptedServiceMethod<ResponseT, Object> {
    public final boolean isNullable;
    public final boolean isUnit;
    public final TypedResultFunction<ResponseT, HttpCall<ResponseT>> callAdapter;

    public SuspendServiceMethod(ServiceMethod2 requestFactory, BaseUrl baseUrl, Converter<ResponseBody, ResponseT> responseCoder, TypedResultFunction<ResponseT, HttpCall<ResponseT>> callAdapter, boolean isNullable, boolean isUnit) {
        super(requestFactory, baseUrl, responseCoder);
        this.callAdapter = callAdapter;
        this.isNullable = isNullable;
        this.isUnit = isUnit;
    }

    @Override
    public Object adapt(HttpCall<ResponseT> call, Object[] args) {
        HttpCall adaptedCall = this.callAdapter.apply(call);
        // The compiled form of a suspend function takes its Continuation as the final parameter,
        // so args must be non-empty and end with the continuation.
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            // isUnit is checked before isNullable, so a Unit response ignores the nullable flag.
            return this.isUnit ? CallExecutor.awaitUnit(adaptedCall, continuation) : this.isNullable ? CallExecutor.awaitNullable(adaptedCall, continuation) : CallExecutor.await(adaptedCall, continuation);
        } catch (VirtualMachineError | ThreadDeath | LinkageError error) {
            throw error;
        } catch (Throwable th) {
            return CallExecutor.throwSuspended(th, continuation);
        }
    }
}
