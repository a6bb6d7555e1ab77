package app.backup

/** Base part of a facade whose only other part is EmptyHandler. */
open class HandlerBase
