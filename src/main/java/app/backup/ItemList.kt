/*
 * Collection of items that also lets callers read an item by index through itemAt.
 */
package app.backup

internal interface ItemList : Collection<Item>, Marker {

  fun itemAt(index: Int): Item
}
