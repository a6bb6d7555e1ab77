/*
 * Declares one entry point that takes an integer code and variable arguments.
 */
package app.backup;

public interface Dispatcher4 {
   Object dispatch(int code, Object... args);
}
