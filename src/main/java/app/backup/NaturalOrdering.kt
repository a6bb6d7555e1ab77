package app.backup

/** Natural order of comparable values (Kotlin's natural-order comparator); reversed, ReverseComparableOrder. */
object NaturalOrdering : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparableOrder
}
