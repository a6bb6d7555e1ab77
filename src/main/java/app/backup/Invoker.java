/*
 * Contract for objects that take a numeric code and arguments and return a result.
 */
package app.backup;

public interface Invoker {
    Object dispatch(
            int seed,
            Object... args
    );
}
