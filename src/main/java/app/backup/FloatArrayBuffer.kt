package app.backup

class FloatArrayBuffer(initialCapacity: Int) : ArrayBuffer<FloatArray>(initialCapacity) {
    private val data = FloatArray(initialCapacity)

    fun add(f: Float) {
        val index = size()
        ensureCapacity(index + 1)
        data[index] = f
    }

    fun toArray(): FloatArray = copyTo(data, FloatArray(count()))

    override fun sizeOf(a: FloatArray) = a.size
}
