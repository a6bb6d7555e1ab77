package app.backup

import java.util.concurrent.TimeUnit
import java.util.logging.Logger

/** Logs what a [TaskScheduler] does with its tasks, at FINE. */
object TaskLogger {
    @JvmField
    val logger: Logger = Logger.getLogger(TaskScheduler::class.java.name)

    @JvmStatic
    fun log(task: AbstractLongSource, queue: TaskQueue, message: String) {
        logger.fine("$queue $message: ${task.name}")
    }

    @JvmStatic
    fun formatNanos(nanos: Long): String = "${TimeUnit.NANOSECONDS.toMillis(nanos)} ms"
}
