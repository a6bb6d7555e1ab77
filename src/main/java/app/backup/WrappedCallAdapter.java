/*
 * Adapts a prepared HTTP call into the caller's return type: the constructor hands the request
 * factory, base URL and response converter to the parent class, and adapt delegates to the stored
 * TypedResultFunction.
 */
package app.backup;

public final class WrappedCallAdapter<ResponseT, ReturnT> extends AdaptedServiceMethod<ResponseT, ReturnT> {
  public final TypedResultFunction<ResponseT, ReturnT> adapter;

  public WrappedCallAdapter(
      ServiceMethod2 requestFactory,
      BaseUrl baseUrl,
      Converter<ResponseBody, ResponseT> responseConverter,
      TypedResultFunction<ResponseT, ReturnT> adapter) {
    super(requestFactory, baseUrl, responseConverter);
    this.adapter = adapter;
  }

  @Override
  public ReturnT adapt(HttpCall<ResponseT> call, Object[] args) {
    // The args array is not used; the result is whatever the adapter function builds from the
    // call.
    return adapter.apply(call);
  }
}
