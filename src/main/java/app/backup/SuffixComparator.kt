package app.backup

import kotlin.math.min

/** Compares strings character by character from index 4 onwards, then by length. */
internal class SuffixComparator : Comparator<String> {
    override fun compare(left: String, right: String): Int {
        val min = min(left.length, right.length)
        for (i in 4 until min) {
            val a = left[i]
            val b = right[i]
            if (a != b) return if (a.compareTo(b) >= 0) 1 else -1
        }
        return left.length.compareTo(right.length)
    }
}
