/*
 * Supplies a call adapter for HttpCall return types, pairing the declared response type with the
 * executor that should run callbacks. Other return types are declined with null, and a raw
 * HttpCall without a type argument is rejected with an exception.
 */
package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import retrofit2.SkipCallbackExecutor;

public final class ExecutorCallAdapterFactory extends TypeFactory {
    /**
     * May be null, in which case every adapter this factory creates gets a null executor.
     */
    public final @Nullable Executor callbackExecutor;

    public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public @Nullable TypedResultFunction<?, ?> createConverter(
            Type type, Annotation[] annotations, ApiClient apiClient) {
        var rawType = TypeFactory.getRawType(type);
        // Returning null signals that this factory does not handle the type.
        if (rawType != HttpCall.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(MessageStrings.decode("",
                    (short) (SharedKeys.get() ^ 0xffffff52), (short) (SharedKeys.get() ^ 0xffff9ae5)));
        }
        // For HttpCall<User> the response type extracted here is User.
        var callResponseType = ParameterErrors.parameterType(0, (ParameterizedType) type);

        // Methods annotated with SkipCallbackExecutor get no executor, so their callbacks are not
        // handed to callbackExecutor.
        var executor =
                ParameterErrors.hasAnnotation(annotations, SkipCallbackExecutor.class)
                        ? null
                        : callbackExecutor;

        return new ExecutorCallAdapter(this, callResponseType, executor);
    }
}
