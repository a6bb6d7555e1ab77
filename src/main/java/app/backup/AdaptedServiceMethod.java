/*
 * Turns a reflected service method into an invocable object. parseMethod works out the effective
 * return type, unwrapping the continuation parameter for Kotlin suspend functions. It then asks
 * the ApiClient for a call adapter and a response-body converter, rejects response types it cannot
 * serve, and picks one of three concrete subclasses. Each later invoke builds a fresh OkHttpCall
 * from the three final fields and hands it to the subclass's adapt. The constructor sets those
 * fields once, and every invocation of the same method shares them.
 */
package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * ResponseT is the converted body type and ReturnT is what the adapter hands back to the caller.
 * Subclasses only decide how a ready-made HttpCall is adapted.
 */
public abstract class AdaptedServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public final ServiceMethod2 requestFactory;
    public final BaseUrl callFactory;
    public final Converter<ResponseBody, ResponseT> responseConverter;

    public AdaptedServiceMethod(ServiceMethod2 requestFactory, BaseUrl callFactory, Converter<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    /**
     * The adapter comes from ApiClient.requestBodyConverter through an unchecked cast, so a wrong
     * adapter type surfaces only when it is first used. Any RuntimeException is rethrown through
     * ParameterErrors.wrapError with the method, the cause and the return type as the message
     * argument.
     */
    public static <ResponseT, ReturnT> TypedResultFunction<ResponseT, ReturnT> createCallAdapter(ApiClient apiClient, Method method, Type returnType, Annotation[] annotations) {
        try {
            //noinspection unchecked
            return (TypedResultFunction<ResponseT, ReturnT>)
                    apiClient.requestBodyConverter(returnType, annotations);
        } catch (RuntimeException e) {
            Object[] reqArgs = new Object[]{returnType};
            throw ParameterErrors.wrapError(
                    method, e, BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffaf7e), (short) (KeyStream.getCachedInt() ^ 0xfffffb65)), reqArgs);
        }
    }

    /**
     * The converter is looked up by the response type together with the method's own annotations,
     * not the possibly extended list used for the adapter. Failures are wrapped the same way as in
     * createCallAdapter.
     */
    public static <ResponseT> Converter<ResponseBody, ResponseT> createResponseConverter(
            ApiClient apiClient, Method method, Type responseType) {
        Annotation[] annotations = method.getAnnotations();
        try {
            return apiClient.responseBodyConverter(responseType, annotations);
        } catch (RuntimeException e) {
            Object[] reqArgs = new Object[]{responseType};
            // The message text is built by shifting each code point of a literal by a key-table
            // entry combined with index*step+base. Keys cycle through index % keys.length, so with
            // 4 keys, index 5 uses keys[1].
            short base = (short) (SplitMixRandom.nextInt() ^ 0x2079);
            short step = (short) (SplitMixRandom.nextInt() ^ 0x9c9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + base));
                index++;
            }
            throw ParameterErrors.wrapError(
                    method, e, new String(codes, 0, index), reqArgs);
        }
    }

    public static <ResponseT, ReturnT> AdaptedServiceMethod<ResponseT, ReturnT> parseMethod(ApiClient apiClient, Method method, ServiceMethod2 requestFactory) {
        // Suspend handling depends on the flag already computed by the request factory, so the
        // factory must be parsed before this method runs.
        boolean isKotlinSuspendFun = requestFactory.isKotlinSuspend;
        Type returnType;
        Annotation[] annotations = method.getAnnotations();
        boolean isNullable = false;
        boolean isInAppServiceMethod = false;

        if (isKotlinSuspendFun) {
            Type[] parameterTypes = method.getGenericParameterTypes();

            // The continuation is the last generic parameter of a suspend function. Its first type
            // argument's upper bound is the real result type.
            Type continuationParameterType = ParameterErrors.upperBound(0, (ParameterizedType) parameterTypes[parameterTypes.length - 1]);
            // An ApiResult<T> result uses T as the body type and selects ResponseCallAdapter
            // later. A raw ApiResult falls through to the else branch.
            if (ParameterErrors.rawType(continuationParameterType) == ApiResult.class
                    && continuationParameterType instanceof ParameterizedType) {
                returnType = ParameterErrors.typeArgument(0, (ParameterizedType) continuationParameterType);
                isInAppServiceMethod = true;
            } else {
                // A suspend function whose result is itself an HttpCall is rejected here, with the
                // unwrapped body type as the message argument.
                if (ParameterErrors.rawType(continuationParameterType) == HttpCall.class) {
                    // Unwrap the actual body type from Continuation<Call<ResponseBody>>
                    continuationParameterType = ParameterErrors.typeArgument(0, (ParameterizedType) continuationParameterType);
                    Object[] reqArgs = new Object[]{continuationParameterType};
                    throw ParameterErrors.fail(method,
                            BitStringUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0x5841)), reqArgs);
                }
                // isNullable is true only when ParameterErrors.isUnit accepts the result type. It
                // is passed to SuspendServiceMethod.
                isNullable = ParameterErrors.isUnit(continuationParameterType);
                returnType = continuationParameterType;
            }
            // Both suspend branches wrap the body type as HttpCall<T>, so adapter lookup sees the
            // same shape as a non-suspend method. The annotations gain the skip marker from
            // SkipCallbackAnnotation.
            returnType = new ParameterizedTypeImpl(null, HttpCall.class, returnType);
            annotations = SkipCallbackAnnotation.addSkipAnnotation(annotations);
        } else {
            returnType = method.getGenericReturnType();
        }
        TypedResultFunction<ResponseT, ReturnT> callAdapter = createCallAdapter(apiClient, method, returnType, annotations);
        // The adapter's getType, not the declared return type, decides which body type must be
        // converted.
        Type responseType = callAdapter.getType();

        // HttpResponse as the body type fails. The message appends that type's raw class name to
        // decoded text.
        if (responseType == HttpResponse.class) {
            StringBuilder builder = new StringBuilder(StringCipher.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff8a18)))
                    .append(ParameterErrors.rawType(responseType).getName());
            short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x67aa);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode((keys[index % keys.length] ^ shift + shift + index) + value);
                index++;
            }
            throw ParameterErrors.fail(method, builder.append(new String(codes, 0, index)).toString());
        }
        // A bare ApiResult as the body type is rejected as well.
        if (responseType == ApiResult.class) {
            throw ParameterErrors.fail(method,
                    BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5c8b)));
        }
        // When the relative URL equals a decoded constant, only Void or Unit body types are
        // allowed. Any other type fails before a converter is built.
        if (requestFactory.relativeUrl.equals(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x4053)))
                && !Void.class.equals(responseType)
                && !ParameterErrors.isUnit(responseType)) {
            short base = (short) (SplitMixRandom.nextInt() ^ 0x65d6);
            short offset = (short) (SplitMixRandom.nextInt() ^ 0x4df6);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.encode(base + index + codec.decode(ch) + offset);
                index++;
            }
            String msg = new String(codes, 0, index);

            throw ParameterErrors.fail(method, msg);
        }
        // The converter is created only after every rejection check has passed.
        Converter<ResponseBody, ResponseT> responseConverter = createResponseConverter(apiClient, method, responseType);

        BaseUrl url = apiClient.baseUrl;

        // The choice depends on the two flags. A suspend method with an ApiResult result gets
        // ResponseCallAdapter, any other suspend method gets SuspendServiceMethod, and a
        // non-suspend method gets WrappedCallAdapter.
        if (isKotlinSuspendFun) {
            if (isInAppServiceMethod) {
                return new ResponseCallAdapter<>(requestFactory, url, responseConverter, callAdapter);
            } else {
                return (AdaptedServiceMethod<ResponseT, ReturnT>) new SuspendServiceMethod<>(requestFactory, url, responseConverter, (TypedResultFunction) callAdapter, false, isNullable);
            }
        } else {
            return new WrappedCallAdapter<>(requestFactory, url, responseConverter, callAdapter);
        }
    }

    /**
     * Implementations receive the original args as well, for adapters that need the trailing
     * continuation.
     */
    @Nullable
    public abstract ReturnT adapt(HttpCall<ResponseT> call, Object[] args);

    @Override
    @Nullable
    public final ReturnT invoke(Object self, Object[] args) {
        // A new OkHttpCall is made per invocation, so calls never share request state. The
        // converter and call factory are reused.
        HttpCall<ResponseT> call = new OkHttpCall<>(requestFactory, self, args, callFactory, responseConverter);

        return adapt(call, args);
    }

}
