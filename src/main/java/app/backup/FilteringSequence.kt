package app.backup

/** The elements of [sequence] from the first one that [predicate] does not accept on, in order (read through FilteringIterator). */
class FilteringSequence(
    @JvmField val sequence: Sequence<Any?>,
    @JvmField val predicate: (Any?) -> Boolean,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = FilteringIterator(this)
}
