/*
 * Presents the groups of matcher's current match as a read-only list of strings, starting at index
 * 0.
 */
package app.backup

class MatchGroups(private val matcher: Matcher2) : MatchList<String>() {
    /**
     * With two capture groups, groupCount is 2, so the size is 3.
     */
    override val size: Int get() = matcher.matchResult.groupCount() + 1
    override fun contains(element: String): Boolean = super.contains(element)
    override fun indexOf(element: String): Int = super.indexOf(element)
    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)
    /**
     * A null group, such as one that took no part in the match, becomes an empty string.
     */
    override fun get(index: Int): String = matcher.matchResult.group(index) ?: ""
}
