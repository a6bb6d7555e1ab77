/*
 * Keeps timer nodes in a singly linked list behind a sentinel head, ordered by remaining delay,
 * with the head, lock and condition held as statics on TimerNode. enqueue and unlink run under the
 * queue lock and are reached through the companion. The first enqueue creates the head and starts
 * the daemon thread. take waits on the condition until the first node is due and detaches it, or
 * returns after an idle wait.
 */
package app.backup

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TimerQueue {

    private fun enqueue(node: TimerNode, timeout: Long, eager: Boolean) {
        TimerNode.queue.lock.withLock {
            // A node that is already queued fails this check with IllegalStateException.
            check(!node.queued) { StringCodec.decode("", (PrimarySeed.get() xor 0x34d3).toShort()) }

            node.queued = true

            // Lazily create the head and start the daemon
            if (TimerNode.head == null) {
                TimerNode.head = TimerNode()
                TimerQueueDaemon().start()
            }

            // Compute activation time
            val currentTime = System.nanoTime()
            // Example: timeout 5000, eager, and node.delay minus now is 3000, so time becomes now
            // plus 3000. If neither a timeout nor eager is given, an AssertionError is thrown.
            when {
                timeout != 0L && eager -> {
                    // Earlier of the timeout and the node's deadline
                    val delay = minOf(timeout, node.delay - currentTime)
                    node.time = currentTime + delay
                }
                timeout != 0L -> {
                    node.time = timeout + currentTime
                }
                // Here node.delay is used directly as an absolute time.
                eager -> node.time = node.delay
                else -> throw AssertionError()
            }

            // Insert node into sorted queue
            val duration = node.delayNanos(currentTime)
            var pred = TimerNode.head!!
            while (pred.next != null && duration >= pred.next!!.delayNanos(currentTime)) {
                pred = pred.next!!
            }
            node.next = pred.next
            pred.next = node
            // Wake up only if node became first
            if (pred === TimerNode.head) {
                TimerNode.queue.available.signal()
            }
        }
    }

    /**
     * Clears queued in every case. Returns false if the node was never queued or was found and
     * removed. Returns true only when the node is marked queued but no longer linked, as after
     * take detached it, because take does not clear queued.
     */
    private fun unlink(node: TimerNode): Boolean {
        TimerNode.queue.lock.withLock {
            if (!node.queued) return false

            node.queued = false
            // The scan compares pred.next, so the sentinel head itself is never matched.
            var pred = TimerNode.head
            while (pred != null) {
                if (pred.next === node) {
                    pred.next = node.next // unlink
                    node.next = null
                    return false
                }
                pred = pred.next
            }
            return true
        }
    }

    val available: Condition
        get() = TimerNode.available

    val lock: ReentrantLock
        get() = TimerNode.lock

    /**
     * The caller must hold the lock behind available, because Condition.await requires it. The
     * head must already exist from an earlier enqueue, or head!! throws.
     */
    @Throws(InterruptedException::class)
    fun take(): TimerNode? {
        val head = TimerNode.head!!
        val node = head.next ?: run {
            val currentTime = System.nanoTime()
            // On an empty list, this waits up to waitTime milliseconds.
            available.await(TimerNode.waitTime, TimeUnit.MILLISECONDS)

            val updatedHead = TimerNode.head!!
            return when {
                // If the list is still empty after at least threshold nanoseconds, the head
                // sentinel is returned. Otherwise null is returned.
                updatedHead.next == null && System.nanoTime() - currentTime >= TimerNode.threshold -> TimerNode.head
                else -> null
            }
        }

        // A positive delay means the first node is not yet due.
        val delay = node.delayNanos(System.nanoTime())
        if (delay > 0) {
            // The first node is not due yet
            available.await(delay, TimeUnit.NANOSECONDS)

        } else {
            // The head is read again and the due node is spliced out after it. Example: head, A, B
            // becomes head, B, and A is returned with next set to null.
            val updatedHead = TimerNode.head!!
            updatedHead.next = node.next
            node.next = null
            return node
        }

        // Not ready, still waiting
        return null
    }

    /**
     * These are static entry points to the private enqueue and unlink.
     */
    companion object {
        @JvmStatic
        fun unlinkFrom(queue: TimerQueue, node: TimerNode): Boolean {
            return queue.unlink(node)
        }

        @JvmStatic
        fun enqueueFrom(queue: TimerQueue, node: TimerNode, timeout: Long, eager: Boolean) {
            queue.enqueue(node, timeout, eager)
        }
    }

}
