package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract class TypeFactory {
    public static Class<?> getRawType(Type type) {
        return ParameterErrors.getRawType(type);
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return ParameterErrors.getParameterUpperBound(index, type);
    }

    // Returns a converter for {@code type}, or null if this factory cannot handle it.
    @Nullable
    public abstract TypedResultFunction<?, ?> createConverter(Type type, Annotation[] annotations, ApiClient client);


}
