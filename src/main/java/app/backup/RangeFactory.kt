/*
 * Builds a stepped IntProgression from low to high inclusive; a zero step throws.
 */
package app.backup

class RangeFactory {
    fun createRange(low: Int, high: Int, step: Int): IntProgression =
        IntProgression.fromClosedRange(low, high, step)
}
