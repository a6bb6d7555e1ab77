package app.backup

/** The entries of an enum as a read-only list (what EnumEntriesList reads back on deserialisation). */
fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> = entries.asList()
