package app.backup

/** The Unit value under the name the carried lambdas return it by. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
