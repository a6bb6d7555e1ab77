/*
 * Contract for objects that take numbered commands and can be released.
 */
package app.backup;

public interface Dispatchable5 {

    Object dispatch(int command, Object... args);

    void release();
}
