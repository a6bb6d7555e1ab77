/*
 * Returns a suspending lambda that ignores its argument and calls DelayFunction.delay with
 * timeNanos.
 */
package app.backup

internal fun delayContinuation(timeNanos: Long): suspend (Any?) -> Unit = {
    DelayFunction.delay(timeNanos)
}
