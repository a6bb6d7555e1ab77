/*
 * Iterates a LongArray from index 0 upward.
 */
package app.backup

public class LongArrayIterator(private val array: LongArray): LongIterator() {
    private var index: Int = 0

    public override fun hasNext(): Boolean = index < array.size

    public override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so that repeated calls past the end keep index at
            // array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
