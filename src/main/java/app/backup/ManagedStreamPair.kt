/*
 * Closing the pair closes only output; input is left open.
 */
package app.backup

import java.io.Closeable

class ManagedStreamPair(val input: Headers, val output: BufferedSource) : Closeable {
    override fun close(){
        output.close()
    }
}
