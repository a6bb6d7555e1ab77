/*
 * Static methods that accept their arguments and return without doing anything.
 */
package app.backup;

public class StubActions {
    public static void noOpVoid() {
    }

    public static void noOpInt(int view) {
    }

    public static void ignoreInt(int view) {
    }

    public static void skipInt(int view) {
    }

    public static void ignoreVoid() {
    }

    public static void noOpString(String message) {
    }
}
