/*
 * Picks body converters for an HTTP client in the Retrofit style, returning null for any type it
 * does not handle so other factories can try.
 */
package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import qi.qyM;
import retrofit2.http.Streaming;

public final class RetrofitConverterFactory extends ConverterFactory {
    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ApiClient retrofit) {
        // Only parameter types whose raw type is assignable to RequestBody get a request
        // converter.
        if (RequestBody.class.isAssignableFrom(ParameterErrors.rawType(type))) {
            return qyM.iB;
        }
        return null;
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        if (type == ResponseBody.class) {
            // A ResponseBody marked @Streaming goes through the identity converter, and an
            // unmarked one goes through ResponseConverter.
            return ParameterErrors.hasAnnotation(annotations, Streaming.class) ? IdentityConverter.INSTANCE : ResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return CloseConverter.INSTANCE;
        }
        // This check runs only after the exact ResponseBody and Void matches have failed.
        if (ParameterErrors.isReleasable(type)) {
            return CloseConverter2.INSTANCE;
        }
        return null;
    }
}
