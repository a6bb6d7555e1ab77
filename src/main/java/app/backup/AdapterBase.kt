package app.backup

/** Base part of a facade whose only other part is EmptyAdapter. */
internal open class AdapterBase
