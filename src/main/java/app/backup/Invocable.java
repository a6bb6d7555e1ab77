/*
 * A single method takes an integer code plus any arguments and returns an Object.
 */
package app.backup;

public interface Invocable {
    Object invoke(int code, Object... args);
}
