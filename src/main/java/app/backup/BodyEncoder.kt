/*
 * Base for body writers: subclasses write content to a Writer, EMPTY writes nothing, and attachTo
 * is a hook that does nothing unless overridden.
 */
package app.backup

import java.io.IOException

abstract class BodyEncoder {

  companion object {
    val EMPTY = object : BodyEncoder() {

      override fun encodeTo(writer: Writer) {
      }
    }
  }

  @Throws(IOException::class)
  abstract fun encodeTo(writer: Writer)

  open fun attachTo(request: Request, sink: Sink) { }
}
