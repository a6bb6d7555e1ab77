package app.backup

typealias NodeList = HolderList

/** The handlers a job state holds; [describe] names them after the state. */
class HolderList : ArrayList<Any?>() {
    fun describe(state: String): String = state + super.toString()
}
