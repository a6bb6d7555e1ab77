/*
 * Holds a single static method, noop, whose body is empty, so calling it has no effect.
 */
package app.backup;

public class NoOpHelper {

    public static void noop() {
    }

}
