package app.backup

/** The value an UnsafeLazy holds until its initializer has run. */
object UninitializedMarker
