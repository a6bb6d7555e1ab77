package app.backup

class RangeFactory {
    fun createRange(low: Int, high: Int, step: Int): IntRangeImpl =
        IntRangeImpl(low, high, step)
}
