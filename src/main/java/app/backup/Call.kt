package app.backup

/** A time mark of a [Wrapper] that other marks of the same source can be set against. */
interface Call : Response2
