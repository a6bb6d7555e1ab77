package app.backup

/** A queue of tasks run by its [TaskScheduler] ([server]). */
class TaskQueue(private val scheduler: TaskScheduler) {
    fun server(): TaskScheduler = scheduler
}
