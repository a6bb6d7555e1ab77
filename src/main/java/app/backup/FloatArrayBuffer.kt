/*
 * Collects floats into an array: add stores each value at index size() after calling
 * ensureCapacity, and toArray copies out size() values.
 */
package app.backup

class FloatArrayBuffer(initialCapacity: Int) : ArrayBuffer<FloatArray>(initialCapacity) {
    private val data = FloatArray(initialCapacity)

    fun add(f: Float) {
        val index = size()
        ensureCapacity(index + 1)
        data[index] = f
    }

    fun toArray(): FloatArray = toArray(data, FloatArray(size()))

    override fun arraySize(a: FloatArray) = a.size
}
