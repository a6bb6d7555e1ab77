/*
 * A one-shot HTTP call. On first use it builds its RawCall from the request factory and arguments,
 * caches either that call or the failure from building it, and converts the raw response into an
 * ApiResult. execute and enqueue each set executed under this object's lock, so a second run
 * throws IllegalStateException. cancel sets a volatile flag and cancels any existing raw call.
 * Both run paths check that flag again before sending through FirebasePerfOkHttpClient. clone
 * returns a fresh, unexecuted call with the same inputs.
 */
package app.backup;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public final class OkHttpCall<T> implements HttpCall<T> {
  public final ServiceMethod2 requestFactory;
  public final Object[] argumentArray;
  public final BaseUrl callFactory;
  public final Converter<ResponseBody, T> responseConverter;

  /**
   * Volatile because cancel writes it without the lock, and execute and enqueue read it after
   * leaving their synchronized blocks.
   */
  public volatile boolean canceled;

  @Nullable
  public RawCall rawCall;
  /**
   * Holds the exception from a failed createRawCall; once set, later attempts rethrow it instead
   * of retrying creation.
   */
  @Nullable
  public Throwable failure;
  public boolean executed;
  public final Object args;
  public OkHttpCall(ServiceMethod2 requestFactory, Object args, Object[] argumentArray,
             BaseUrl callFactory, Converter<ResponseBody, T> responseConverter) {

    this.requestFactory = requestFactory;
    this.args = args;
    this.argumentArray = argumentArray;
    this.callFactory = callFactory;
    this.responseConverter = responseConverter;
  }

  @SuppressWarnings("CloneDoesntCallSuperClone")
  @Override public OkHttpCall<T> clone() {
    return new OkHttpCall<>(requestFactory, args, argumentArray, callFactory,
        responseConverter);
  }

  @Override public synchronized TimeoutPolicy request() {
    try {
      // request and timeout may create the raw call here, so an IOException from creation is
      // wrapped in an unchecked RuntimeException.
      return getRawCall().request();
    } catch (IOException e) {
      throw new RuntimeException(StringDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffdfeb),
          (short) (SeedGenerator.seedInt() ^ 0xffffe18e)), e);
    }
  }

  @Override public synchronized Request timeout() {
    try {
      return getRawCall().timeout();
    } catch (IOException e) {
      // Decodes the error message.
      short key = (short) (SaltSource.salt() ^ 0xffffaaab);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        chars[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
        index++;
      }
      String message = new String(chars, 0, index);
      throw new RuntimeException(message, e);
    }
  }

  private RawCall getRawCall() throws IOException {
    RawCall call = rawCall;
    // The cached call is returned first; a recorded failure is consulted only when no call was
    // ever created.
    if (call != null) return call;

    // Re-throw previous failures if this isn't the first attempt.
    if (failure != null) {
      if (failure instanceof IOException) {
        throw (IOException) failure;
      } else if (failure instanceof RuntimeException) {
        throw (RuntimeException) failure;
      } else {
        throw (Error) failure;
      }
    }

    // Create and remember either the RawCall or the failure.
    try {
      return rawCall = createRawCall();
    } catch (RuntimeException | Error | IOException e) {
      // Reported and remembered before rethrowing, so each later attempt rethrows this same
      // exception object.
      ParameterErrors.reportError(e);
      failure = e;
      throw e;
    }
  }

  private RawCall createRawCall() throws IOException {
    RawCall call = callFactory.newCall(requestFactory.invoke(args, argumentArray));
    // A null from newCall becomes a NullPointerException here instead of a null handed to callers.
    if (call == null) {
      // Decodes the error message.
      short key = (short) (MaskSource.mask() ^ 0x833);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
        index++;
      }
      String message = new String(chars, 0, index);
      throw new NullPointerException(message);
    }
    return call;
  }

  @Override public void cancel() {
    RawCall call;

    // The flag is set before the lock is taken, so a call that execute or enqueue creates
    // concurrently is still cancelled by their later flag check.
    canceled = true;
    synchronized (this) {
      call = rawCall;
    }
    // call.cancel runs after the lock is released, so this object's lock is not held while the raw
    // call cancels.
    if (call != null) {
      call.cancel();
    }
  }


  @Override
  public synchronized boolean isExecuted() {
    return executed;
  }

  @Override
  public  boolean isCanceled() {
    if (canceled) {
      return true;
    }
    synchronized (this) {
      // Cancelling the raw call directly also counts as cancelled, even when the flag was never
      // set.
      return rawCall != null && rawCall.isCanceled();
    }
  }

  @Override
  public ApiResult<T> execute() throws IOException {
    RawCall call;
    synchronized (this) {
      if (executed) {
        throw new IllegalStateException(TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffe242),
            (short) (SeedGenerator.seedInt() ^ 0xffff9d1c)));
      }
      executed = true;

      call = getRawCall();
    }

    if (canceled) {
      call.cancel();
    }

    return parseResponse(FirebasePerfOkHttpClient.execute(call));
  }

  public ApiResult<T> parseResponse(HttpResponse rawResponse) throws IOException {
    ResponseBody rawBody = rawResponse.getBody();


    // The returned response keeps status and headers, but its body is replaced by a
    // SourceResponseBody built only from the content type and length. The original rawBody is
    // still what gets read or closed below.
    rawResponse = rawResponse.newBuilder()
        .body(new SourceResponseBody(rawBody.contentType(), rawBody.contentLength()))
        .build();

    int code = rawResponse.getCodeAlt();
    // For example, a 404 body goes through ParameterErrors.convertError and is closed in finally
    // whether or not conversion succeeds.
    if (code < 200 || code >= 300) {
      try {
          ApiResult<T> pResult =  ApiResult.failure( ParameterErrors.convertError(rawBody), rawResponse);
        return pResult;
      } finally {
        rawBody.close();
      }
    }

    // 204 and 205 carry no content, so the body is closed unread and the result holds null.
    if (code == 204 || code == 205) {
      rawBody.close();
      return ApiResult.of(null, rawResponse);
    }

    // Conversion reads through ExceptionCatchingBody. If it fails with a RuntimeException,
    // throwIfCaught gets the first chance to throw; otherwise that RuntimeException propagates.
    ExceptionCatchingBody catchingBody = new ExceptionCatchingBody(rawBody);
    try {
      T body = responseConverter.convert(catchingBody);
      return ApiResult.of(body, rawResponse);
    } catch (RuntimeException e) {
      catchingBody.throwIfCaught();
      throw e;
    }
  }
  @Override
  public void enqueue(final ResultCallback4<T> callback) {
    Objects.requireNonNull(callback, StringCipher.decode("", (short) (KeySource.key() ^ 0x5383)));

    Throwable failure;
    RawCall call;

    synchronized (this) {
      if (executed) {
        // Decodes the error message.
        short key = (short) (KeySource.key() ^ 0x734b);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          short[] keys = KeyTable.keys;
          chars[index] = codec.fromValue((keys[index % keys.length] ^ key + key + index) + value);
          index++;
        }
        String message = new String(chars, 0, index);
        throw new IllegalStateException(message);
      }
      executed = true;

      call = rawCall;
      failure = this.failure;
      // Unlike execute, any Throwable from creation is caught here and delivered to
      // callback.onFailure instead of being thrown.
      if (call == null && failure == null) {
        try {
          call = rawCall = createRawCall();
        } catch (Throwable t) {
          ParameterErrors.reportError(t);
          failure = this.failure = t;
        }
      }
    }

    if (failure != null) {
      callback.onFailure(this, failure);
      return;
    }

    if (canceled) {
      call.cancel();
    }

    FirebasePerfOkHttpClient.enqueue(call, new CallbackAdapter(this, callback));
  }


}
