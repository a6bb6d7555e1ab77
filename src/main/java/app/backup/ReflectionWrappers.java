/*
 * Wraps a ResultCallback2 in a new PlaybackCallback2 and returns it as an Object.
 */
package app.backup;

public class ReflectionWrappers {
    public static Object wrap(ResultCallback2 listener) {
        return new PlaybackCallback2<>(listener);
    }
}
