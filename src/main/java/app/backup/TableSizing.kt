package app.backup

/**
 * Utility for sizing hash tables.
 */
object TableSizing {
    @JvmStatic
    internal fun tableCapacityOf(m: TableSizing, expectedSize: Int): Int {
        return m.tableCapacity(expectedSize)
    }

    @JvmStatic
    internal fun bitLengthOf(m: TableSizing, expectedSize: Int): Int {
        return m.bitLength(expectedSize)
    }

    /**
     * Returns one more than the number of leading zero bits of `i`.
     */
    private fun bitLength(i: Int) = Integer.numberOfLeadingZeros(i) + 1

    /**
     * Returns the highest one bit of three times `expectedSize`, with `expectedSize` taken as at least 1.
     */
    private fun tableCapacity(expectedSize: Int): Int {
        return Integer.highestOneBit(expectedSize.coerceAtLeast(1) * 3)
    }
}
