package app.backup

/** Base part of a facade whose only other part is EmptyFlow. */
open class ScopeBase
