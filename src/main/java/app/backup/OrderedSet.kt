/*
 * Extends SetLike with a lessThan comparison for Comparable element types.
 */
package app.backup

interface OrderedSet<T : Comparable<T>> : SetLike<T> {

  fun lessThan(a: T, b: T): Boolean

  override fun contains(value: T): Boolean

  override fun isEmpty(): Boolean
}
