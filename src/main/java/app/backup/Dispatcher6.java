/*
 * Contract for objects that accept an integer selector plus varargs and return an untyped result,
 * matching the dispatch methods in this package.
 */
package app.backup;

public interface Dispatcher6 {

    Object dispatch(int i, Object... args);
}
