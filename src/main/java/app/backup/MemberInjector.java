/*
 * Contract for member injection plus integer-selected dispatch over variable parameters.
 */
package app.backup;

public interface MemberInjector<T> {

    void injectMembers(T instance);

    Object dispatch(int switcher, Object... parameters);
}
