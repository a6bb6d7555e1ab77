/*
 * Declares an internal contract to pause work and report a pending count.
 */
package app.backup

internal interface Pausable {
    public fun pause()
    public fun pendingCount(): Int
}
