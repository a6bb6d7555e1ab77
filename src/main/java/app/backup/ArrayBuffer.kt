package app.backup

/** A buffer of primitive values filled in order up to its capacity (IntArrayBuffer's base); [position] counts them. */
abstract class ArrayBuffer<T : Any>(protected val capacity: Int) {
    protected var position: Int = 0

    protected abstract fun arraySize(array: T): Int

    protected fun size(): Int = position

    /** Takes [count] places in order; past the capacity it fails. */
    protected fun ensureCapacity(count: Int) {
        if (count > capacity) throw IndexOutOfBoundsException(count.toString())
        position = count
    }

    protected fun toArray(values: T, result: T): T {
        System.arraycopy(values, 0, result, 0, minOf(size(), arraySize(result)))
        return result
    }
}
