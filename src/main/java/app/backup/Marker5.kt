/*
 * Empty internal interface with no members; it only marks the types that implement it.
 */
package app.backup

internal interface Marker5
