/*
 * Contract for objects that dispatch a call chosen by an integer id, with variadic arguments.
 */
package app.backup;

public interface MethodDispatcher {
    Object invoke(int type, Object... data);
}
