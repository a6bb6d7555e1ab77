/*
 * Iterates over the char codes from a first to a last char, moving by a fixed step, and yields
 * each code as a Char. The constructor decides once whether the range is empty. After that,
 * nextChar moves the cursor, and the hasPending flag ends the iteration when the cursor reaches
 * last.
 */
package app.backup

import java.util.NoSuchElementException

class CharRangeIterator(first: Char, lastChar: Char, private val step: Int) : CharIteratorBase() {
    val last: Int = lastChar.code
    /**
     * True while a value is still to be returned; nextChar clears it once it returns last.
     */
    var hasPending: Boolean
    var next: Int

    /**
     * The range is empty when step > 0 and first comes after last, or when step <= 0 and first
     * comes before last. For example, 'a'..'c' with step 1 compares 97 with 99, is not empty, and
     * starts next at 97.
     */
    init {
        var z = true
        if (if (step > 0) Checks.compareInts(first.code, lastChar.code) > 0 else Checks.compareInts(
                first.code,
                lastChar.code
            ) < 0
        ) {
            z = false
        }
        this.hasPending = z
        // An empty range parks the cursor on last, so a call to nextChar hits the last branch with
        // hasPending already false and throws.
        this.next = if (!z) lastChar.code else first.code
    }

    fun getStep(): Int {
        return this.step
    }

    override fun hasNext(): Boolean {
        return this.hasPending
    }

    /**
     * Returns the current code, then moves on. 'a'..'c' with step 1 yields a, b, c, and the next
     * call throws NoSuchElementException.
     */
    override fun nextChar(): Char {
        val i = this.next
        if (i == this.last) {
            if (this.hasPending) {
                this.hasPending = false
            } else {
                throw NoSuchElementException()
            }
        } else {
            this.next += this.step
        }
        return i.toChar()
    }
}
