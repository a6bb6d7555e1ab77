package app.backup

import java.io.Closeable

class ManagedStreamPair(val input: Headers, val output: SystemClock2) : Closeable {
    override fun close(){
        output.close()
    }
}
