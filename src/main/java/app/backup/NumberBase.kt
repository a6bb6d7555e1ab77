package app.backup

/** Base part of the number helpers' facade (BitUtils). */
open class NumberBase
