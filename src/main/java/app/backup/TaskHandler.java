/*
 * Pairs a keyed varargs invoke that returns an Object with an execute step that may throw.
 */
package app.backup;

public interface TaskHandler {
    Object invoke(int i, Object... args);

    void execute() throws Exception;
}
