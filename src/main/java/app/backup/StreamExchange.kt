package app.backup

import java.io.IOException

/** The exchange a body is read from and written to: [finishBody] reports the body done (SinkCloser). */
interface StreamExchange {
    fun finishBody(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: IOException?)
}
