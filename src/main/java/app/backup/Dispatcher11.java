/*
 * Contract for objects that answer a numeric code and arguments with a result.
 */
package app.backup;

public interface Dispatcher11 {
    Object dispatch(
            int seed,
            Object... args
    );
}
