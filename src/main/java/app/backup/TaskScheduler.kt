package app.backup

import java.util.PriorityQueue
import java.util.concurrent.Executor

/**
 * Runs [AbstractLongSource] tasks on its [executor] (TaskRunnable2 is its runnable): [pop] takes the next task that is
 * due, [runTask] runs it and keeps it for its next run when it asks for one.
 */
class TaskScheduler(private val backend: Backend) {
    /** Where the scheduler's runnables run, and its clock. */
    interface Backend : Executor {
        fun nanoTime(): Long
    }

    private val due = PriorityQueue<Pair<Long, AbstractLongSource>>(compareBy { it.first })

    fun executor(): Backend = backend

    /** The next task whose time has come, or null; the caller holds this scheduler's lock. */
    fun pop(): AbstractLongSource? {
        val next = due.peek() ?: return null
        if (next.first > backend.nanoTime()) return null
        due.poll()
        return next.second
    }

    fun runTask(task: AbstractLongSource) {
        val delayNanos = task.execute()
        if (delayNanos != -1L) {
            synchronized(this) { due.add(backend.nanoTime() + delayNanos to task) }
        }
    }

    companion object {
        @JvmField
        val LOGGER = TaskLogger
    }
}
