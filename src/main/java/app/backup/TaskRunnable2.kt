/*
 * Worker that keeps taking tasks from a `TaskScheduler` and runs them until the queue is empty.
 * Each pop happens under the scheduler's own lock. If a task throws, the worker first submits
 * itself to the scheduler's executor so the remaining tasks still run, then lets the exception end
 * this run. When FINE logging is enabled, each task gets a start entry and either a finish entry
 * or a failure entry with the elapsed time. That time is measured by the run context's server
 * executor clock.
 */
package app.backup

import java.util.logging.Level

class TaskRunnable2(val queue: TaskScheduler) : Runnable {
    override fun run() {
        while (true) {
            // A null pop means the queue is empty and ends the worker.
            val task = synchronized(queue) { queue.pop() } ?: return
            // Every task must have a source, or `!!` throws before the task runs.
            val runContext = task.source!!
            // Checked once per task so the start and end entries agree even if the log level
            // changes mid-task.
            val isLoggable = TaskScheduler.LOGGER.logger.isLoggable(Level.FINE)
            val startedNanos: Long
            if (isLoggable) {
                startedNanos = runContext.server().executor().nanoTime()
                TaskLogger.log(task, runContext, StringDecoder.decodeShifted(
                    "",
                    (KeyStream.getCachedInt() xor 0xffff9601.toInt()).toShort(),
                    (KeyStream.getCachedInt() xor 0xffffbb8d.toInt()).toShort()
                ))
            } else {
                // The -1 start time is never read, because the duration is computed only when
                // `isLoggable` is true.
                startedNanos = -1L
            }
            // Set only after `runTask` returns, so an exception leaves it false and selects both
            // the resubmission and the failure entry.
            var completedNormally = false
            try {
                try {
                    queue.runTask(task)
                    completedNormally = true
                } finally {
                    // Resubmit this runnable so the remaining tasks still get run.
                    if (!completedNormally) {
                        queue.executor().execute(this)
                    }
                }
            } finally {
                // Runs after any resubmission, so a failing task is still logged before its
                // exception leaves `run`.
                if (isLoggable) {
                    // A start of 1,000 and an end of 251,000 nanoseconds give a duration of
                    // 250,000.
                    val duration = runContext.server().executor().nanoTime() - startedNanos
                    if (completedNormally) {
                        val prefix = BackupUtils.decodeShifted(
                            "",
                            (KeyStream.getCachedInt() xor 0xffffdac1.toInt()).toShort(),
                            (KeyStream.getCachedInt() xor 0xffff8952.toInt()).toShort()
                        )
                        TaskLogger.log(task, runContext, prefix + TaskLogger.formatNanos(duration))
                    } else {
                        val base = (SeedSource.nextSeed() xor 0x19b8).toShort()
                        val step = (SeedSource.nextSeed() xor 0x2e06).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var i = 0
                        while (reader.hasMore()) {
                            val c = reader.nextCodePoint()
                            val mapper = CharMapper.forCodePoint(c)
                            val index = mapper.toIndex(c)
                            val keys = KeyTable.keys
                            // `xor` binds looser than `+` and `*`, so the shift is key xor (i*step
                            // + base), with keys cycling by position. For key 5, i 2, step 3 and
                            // base 1, that is 5 xor 7 = 2.
                            codes[i] = mapper.fromIndex(index - (keys[i % keys.size].toInt() xor i * step + base))
                            i++
                        }
                        val prefix = String(codes, 0, i)
                        TaskLogger.log(task, runContext, prefix + TaskLogger.formatNanos(duration))
                    }
                }
            }
        }
    }
}
