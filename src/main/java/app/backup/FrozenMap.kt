/*
 * Read-only map contract that adds asMap and a lookup returning a non-null value for a key.
 */
package app.backup

internal interface FrozenMap<K : Any, V : Any> : Map<K, V>, Marker {

  fun asMap(): Map<K, V>

  fun lookup(key: K): V
}
