/*
 * Declares a singleton that has no members or state.
 */
package app.backup

object Empty2
