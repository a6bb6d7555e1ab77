package app.backup

import java.io.IOException

/** A file kept up by a task (FileLengthSource): [runStep] does one step of upkeep and tells whether more is due; [fail] takes a failed step's error. */
interface FileSource {
    fun name(): String

    @Throws(IOException::class)
    fun runStep(): Boolean

    fun fail(e: IOException, cause: Throwable?)
}
