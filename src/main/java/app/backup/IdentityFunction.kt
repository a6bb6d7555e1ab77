package app.backup

internal object IdentityFunction : LambdaBase(1), Mapper<Any?, Any?> {
  override fun invoke(input: Any?): Any? = input
}
