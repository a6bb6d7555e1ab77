package app.backup

/** An interned name: SymbolTable keeps one Symbol per string in [instances]. */
class Symbol(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        private val instances = HashMap<String, Symbol>()

        @JvmStatic
        fun instances(): MutableMap<String, Symbol> = instances

        @JvmStatic
        fun orderByName(): Comparator<String> = naturalOrder()
    }
}
