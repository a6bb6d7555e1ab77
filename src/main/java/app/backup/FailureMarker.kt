package app.backup

import java.io.Serializable

/** What an Outcome holds when it failed: the exception. */
class FailureMarker(@JvmField val exception: Throwable) : Serializable
