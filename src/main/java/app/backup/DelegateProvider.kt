/*
 * Hands out a delegate of type D for a given owner and property reference.
 */
package app.backup

public interface DelegateProvider<T, D> {
  public fun provideDelegate(thisRef: T, property: PropertyRef): D
}
