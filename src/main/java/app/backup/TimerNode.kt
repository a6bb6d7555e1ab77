package app.backup

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A timeout that [TimerQueue] keeps in its queue ordered by [time], the nano time it fires at; [delay] is its deadline.
 * The [TimerQueueDaemon] calls [timedOut] when it fires.
 */
open class TimerNode {
    @JvmField
    var queued = false

    @JvmField
    var next: TimerNode? = null

    @JvmField
    var time = 0L

    @JvmField
    var delay = 0L

    fun delayNanos(now: Long): Long = time - now

    open fun timedOut() {
    }

    companion object {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val available: Condition = lock.newCondition()

        @JvmField
        val queue = TimerQueue()

        /** The queue's head; null while no daemon runs. */
        @JvmField
        var head: TimerNode? = null

        /** How long the daemon waits on an empty queue before it stops, in milliseconds and in nanoseconds. */
        @JvmField
        val waitTime = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val threshold = TimeUnit.MILLISECONDS.toNanos(waitTime)
    }
}
