package app.backup

/** Where a [BodyEncoder] writes a body. */
interface Writer
