/*
 * Contract pairing a code-based dispatch entry point with a stop method that implementers provide.
 */
package app.backup;

public interface TaskRunner2 {
    Object dispatch(int message, Object... args);
    void stop();
}
