/*
 * Declares the single id-plus-arguments dispatch method shared by dispatching classes.
 */
package app.backup;

public interface Dispatchable4 {
    Object dispatch(int methodId, Object... args);
}
