/*
 * Drops the leading items of source.sequence for which source.predicate returns true, then yields
 * the rest without filtering. The first hasNext or next call runs advance once, which keeps the
 * first rejected item in pending. Later calls return pending, then read the underlying iterator
 * directly.
 */
package app.backup

public class FilteringIterator: Iterator<Any?>, Marker {
    private val source: FilteringSequence

    public val iterator: Iterator<Any?>

    public var pending: Any? = null

    // -1: not looked ahead yet, 0: no pending item, 1: pending item is ready
    public var state: Int = -1

    public override fun hasNext(): Boolean {
        when (state) {
            -1 -> advance()
        }
        // Once pending has been handed out, state stays 0 and hasNext depends only on the
        // underlying iterator.
        return state == 1 || iterator.hasNext()
    }

    public override fun next(): Any? {
        when (state) {
            -1 -> advance()
        }
        return if (state == 1) {
            val item: Any? = pending
            pending = null
            state = 0
            item
        } else iterator.next()
    }

    public constructor(source: FilteringSequence) {
        this.source = source
        this.iterator = source.sequence.iterator()
        this.state = -1
    }

    private fun advance(): Unit {
        while (iterator.hasNext()) {
            val o: Any? = iterator.next()
            // Skipping ends at the first item the predicate rejects; advance never runs again
            // because state no longer returns to -1.
            if(!(source.predicate.invoke(o) as Boolean)) {
                pending = o
                state = 1
                return
            }
        }
        state = 0
    }
}
