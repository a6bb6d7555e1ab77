/*
 * Dispatches on i modulo a value derived from SeedGenerator.seedInt(). One case builds a
 * StackTraceElement from a throwable's top frame, another returns ownerName, and others return
 * null.
 */
package app.backup

internal object StackTraceLocator {
  var ownerName = ""

  fun stackTraceElementFor(i: Int, vararg os: Any?): Any? {
    return when (i % (SeedGenerator.seedInt() xor 0x5404debf)) {
      2 -> stackTraceElementFor(75855, os[0] as Throwable, os[1] as String) as StackTraceElement
      3 -> {
        val exception = os[0] as Throwable
        var str = os[1] as String
        // Throws if the throwable's stack trace is empty.
        val stElement = exception.stackTrace[0]
        StackTraceElement(
          ownerName + "" + str,
          "",
          stElement.fileName,
          stElement.lineNumber
        )
      }
      4 -> ownerName
      else -> null
    }
  }

}
