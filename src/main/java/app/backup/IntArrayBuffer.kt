/*
 * Stores ints in an array preallocated to limit; appendValue writes at the inherited position,
 * throwing ArrayIndexOutOfBoundsException beyond limit.
 */
package app.backup

class IntArrayBuffer(limit: Int) : ArrayBuffer<IntArray>(limit) {
    private val values = IntArray(limit)
    override fun arraySize(array: IntArray): Int = array.size
    fun appendValue(value: Int) {
        values[position++] = value
    }

    fun toArray(): IntArray {
        val result = IntArray(size())
        return toArray(values, result)
    }
}
