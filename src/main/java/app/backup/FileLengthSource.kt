/*
 * Reports a file step as a Long, 0 on success and -1 on failure, passing any IOException to the
 * file's fail handler.
 */
package app.backup

import java.io.IOException

class FileLengthSource(private val file: FileSource) : AbstractLongSource(file.name() + BitStringUtils.unshiftString("", (SeedGenerator2.nextRandomInt() xor 35735).toShort(), (SeedGenerator2.nextRandomInt() xor 33517).toShort())) {

    override fun execute(): Long = try {
        if (file.runStep()) 0L else -1L
    } catch (e: IOException) {
        file.fail(e, null)

        -1L
    }
}
