/*
 * Sorts comparables in descending order by swapping the arguments, and reverses to NaturalOrdering
 * rather than wrapping itself.
 */
package app.backup

object ReverseComparableOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> =
        NaturalOrdering as Comparator<Comparable<Any>>
}
