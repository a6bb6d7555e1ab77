/*
 * Contract for handling an integer action code with variable arguments and returning an untyped
 * result.
 */
package app.backup;

public interface Dispatcher {
	Object dispatch(int action,Object... args);
}
