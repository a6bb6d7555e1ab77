package app.backup

/**
 * Base interface for delegates of read-write properties.
 *
 * @param T the type of the object which owns the delegated property.
 * @param V the type of the property value.
 */
public interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
   public override operator fun getValue(thisRef: T, property: KProperty<*>): V
   public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
