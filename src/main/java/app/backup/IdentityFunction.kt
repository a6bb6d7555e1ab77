/*
 * Single shared mapper that returns its input unchanged, including null.
 */
package app.backup

internal object IdentityFunction : LambdaBase<Any?>(1), Mapper<Any?, Any?> {
  override fun invoke(input: Any?): Any? = input
}
