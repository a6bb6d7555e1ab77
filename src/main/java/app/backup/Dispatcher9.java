/*
 * Declares one untyped call that takes an integer code and any arguments.
 */
package app.backup;

public interface Dispatcher9 {
    Object dispatch(int code, Object... args);
}
