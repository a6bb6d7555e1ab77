/*
 * Declares a single entry point that selects an operation by integer id.
 */
package app.backup;

public interface Dispatcher8 {
    Object dispatch(int opId, Object... args);
}
