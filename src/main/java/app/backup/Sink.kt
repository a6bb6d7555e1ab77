package app.backup

/** A stream a body is attached to (BodyEncoder.attachTo). */
interface Sink
