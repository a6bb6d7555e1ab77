package app.backup

import kotlin.concurrent.withLock

/** The daemon thread that takes each [TimerNode] off [TimerNode.queue] when it is due and times it out; it stops once the queue has stayed empty. */
class TimerQueueDaemon : Thread() {
    init {
        isDaemon = true
    }

    override fun run() {
        while (true) {
            try {
                var node: TimerNode?
                TimerNode.lock.withLock {
                    node = TimerNode.queue.take()
                    if (node === TimerNode.head) {
                        TimerNode.head = null
                        return
                    }
                }
                node?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
