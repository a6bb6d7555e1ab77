package app.backup;

import kotlin.coroutines.Continuation;

/** A suspending service method that returns the whole {@link ApiResult}. */
public final class ResponseCallAdapter<ResponseT, ReturnT> extends AdaptedServiceMethod<ResponseT, ReturnT> {
    public final TypedResultFunction<ResponseT, ReturnT> callAdapter;

    public ResponseCallAdapter(ServiceMethod2 requestFactory, BaseUrl baseUrl,
            Converter<ResponseBody, ResponseT> responseConverter, TypedResultFunction<ResponseT, ReturnT> callAdapter) {
        super(requestFactory, baseUrl, responseConverter);
        this.callAdapter = callAdapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReturnT adapt(HttpCall<ResponseT> call, Object[] args) {
        HttpCall<ResponseT> adapted = (HttpCall<ResponseT>) callAdapter.apply(call);
        Continuation<ApiResult<ResponseT>> continuation = (Continuation<ApiResult<ResponseT>>) args[args.length - 1];
        try {
            return (ReturnT) CallExecutor.awaitResponse(adapted, continuation);
        } catch (Exception e) {
            return (ReturnT) CallExecutor.throwSuspended(e, continuation);
        }
    }
}
