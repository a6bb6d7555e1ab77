/*
 * Exposes static warm-up and shutdown hooks that have empty bodies.
 */
package app.backup

open class LifecycleHooks {
    companion object {
        @JvmStatic
        fun warmUp() {
        }

        @JvmStatic
        fun shutdown() {
        }
    }
}
