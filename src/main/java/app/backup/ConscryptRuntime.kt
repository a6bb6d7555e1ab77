package app.backup

import org.conscrypt.Conscrypt

/** Whether Conscrypt is there to be used: its classes are on the class path and its native part loads. */
object ConscryptRuntime {
    @JvmStatic
    val isAvailable: Boolean = try {
        Conscrypt.isAvailable()
    } catch (e: LinkageError) {
        false
    }
}
