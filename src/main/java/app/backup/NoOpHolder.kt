/*
 * Holds one static method that does nothing, callable from Java.
 */
package app.backup

object NoOpHolder {
    @JvmStatic
    fun noop() {
    }
}
