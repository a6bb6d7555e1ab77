package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Creates {@link Converter} instances for an {@link ApiClient}. Every factory method returns null by default,
 * meaning the type is not handled by this factory.
 */
public abstract class ConverterFactory {

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return ParameterErrors.parameterUpperBound(index, type);
    }

    public static Class<?> getRawType(Type type) {
        return ParameterErrors.rawType(type);
    }

    /**
     * Returns a converter from a response body to {@code type}, or null if {@code type} cannot be handled by this
     * factory.
     */
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, ApiClient m) {
        return null;
    }

    /**
     * Returns a converter from {@code type} to a request body, or null if {@code type} cannot be handled by this
     * factory.
     */
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            ApiClient m) {
        return null;
    }

    /**
     * Returns a converter from {@code type} to a String, or null if {@code type} cannot be handled by this factory.
     */
    @Nullable
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, ApiClient m) {
        return null;
    }
}
