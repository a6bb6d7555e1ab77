/*
 * A list of long values kept in a LongArray, with size and capacity handled by ArrayBuffer.
 */
package app.backup

class LongArrayList(expectedSize: Int) : ArrayBuffer<LongArray>(expectedSize) {
    @JvmField
    val elements = LongArray(expectedSize)

    override fun arraySize(ls: LongArray): Int {
        return ls.size
    }

    fun addLong(x: Long) {
        val ls = elements
        val i = size()
        ensureCapacity(i + 1)
        ls[i] = x
    }

    fun toArray(): LongArray {
        // Builds a result array of exactly size() longs, filled through the inherited toArray from
        // elements.
        return toArray(elements, LongArray(size()))
    }
}
