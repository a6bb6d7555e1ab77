package app.backup

/** The select that a [Selector] enlists; it is resumed with an R. */
interface SelectTarget<R>
