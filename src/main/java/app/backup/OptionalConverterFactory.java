/*
 * Lets the API client deserialize response bodies declared as Optional of some type. The factory
 * looks only at Optional types, takes the single type argument, asks the client for that type's
 * converter and wraps it in an OptionalConverter.
 */
package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * Converter factory for {@link java.util.Optional} response types; it delegates to the
 * converter of the wrapped type.
 */
public final class OptionalConverterFactory extends ConverterFactory {

    public static OptionalConverterFactory create() {
        return new OptionalConverterFactory();
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
        ApiClient apiClient) {

        // A null return tells the caller this factory does not handle the type.
        if (getRawType(type) != Optional.class) {
            return null;
        }

        // Requires a parameterized Optional such as Optional<User>; a bare Optional class is not a
        // ParameterizedType and fails this cast.
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type innerType = getParameterUpperBound(0, parameterizedType);
        // The inner converter comes from the same client, so whichever factory handles the inner
        // type decides how the body is read.
        Converter<ResponseBody, Object> delegate =
            apiClient.responseBodyConverter(innerType, annotations);
        return new OptionalConverter<>(delegate);
    }

}
