/*
 * Suspending predicate that is true for any ResultValue other than NONE.
 */
package app.backup

val isNotNone: suspend (ResultValue) -> Boolean = { value ->
	value != ResultValue.NONE
}
