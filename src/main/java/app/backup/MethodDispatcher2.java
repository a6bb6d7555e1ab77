/*
 * Single-method contract: run the operation selected by an int id with variable arguments, and
 * return any result.
 */
package app.backup;

public interface MethodDispatcher2 {
    Object dispatch(int id, Object... args);
}
