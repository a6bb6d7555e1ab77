/*
 * Turns an HttpCall of R into a result of type T, and exposes a reflective Type through getType.
 */
package app.backup;

import java.lang.reflect.Type;

public interface TypedResultFunction<R, T> {
    T apply(HttpCall<R> httpCall);

    public Type getType();
}
