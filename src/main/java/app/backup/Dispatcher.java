/*
 * Single-method contract: an integer command plus variable arguments in, an Object out.
 */
package app.backup;

public interface Dispatcher {

	
	Object dispatch(int command, Object... args);

}
