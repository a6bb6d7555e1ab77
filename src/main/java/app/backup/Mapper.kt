/*
 * One-argument function contract whose invoke operator lets instances be called like functions.
 */
package app.backup

interface Mapper<P1, out R> : Builder<R> {

  operator fun invoke(input: P1): R
}
