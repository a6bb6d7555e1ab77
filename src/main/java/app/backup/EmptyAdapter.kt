/*
 * Subclasses AdapterBase internally without overriding anything.
 */
package app.backup

internal class EmptyAdapter : AdapterBase()
