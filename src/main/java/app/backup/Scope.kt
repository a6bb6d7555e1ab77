package app.backup

/** Base part of a facade whose only other part is NoOpScope. */
open class Scope
