/*
 * Declares a callback with an int-keyed dispatch method, a reset and a tag-and-message report.
 */
package app.backup;

public interface EventSink2 {
    Object invoke(int i, Object... args);

    void reset();

    void report(String tag, String message);
}
