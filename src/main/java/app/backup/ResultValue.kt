package app.backup

/** A value a suspended step hands back; [NONE] stands for no value yet (isNotNone tells it apart). */
class ResultValue {
    companion object {
        @JvmField
        val NONE = ResultValue()
    }
}
