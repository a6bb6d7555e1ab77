/*
 * Declares an empty marker interface whose type parameter R is covariant.
 */
package app.backup

interface Builder<out R>
