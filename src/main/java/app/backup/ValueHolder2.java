/*
 * Generic holder that exposes its value through get, alongside a key-based dispatch entry.
 */
package app.backup;

public interface ValueHolder2<T> {

    T get();

    Object dispatch(int dispatchKey, Object... args);
}
