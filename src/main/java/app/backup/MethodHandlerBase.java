package app.backup;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/** How service interfaces are called on this platform: this base knows no default methods. */
public class MethodHandlerBase {

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, @Nullable Object[] args)
            throws Throwable {
        throw new UnsupportedOperationException(method.getName());
    }

    /** Names parameter {@code p} of {@code method} in error messages. */
    public String parameterName(Method method, int p) {
        return "#" + (p + 1);
    }
}
