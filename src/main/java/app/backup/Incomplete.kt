package app.backup

/** A job state that is not final yet: whether it is active, and the list of its handlers, if it has one (ActiveFlag). */
interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}
