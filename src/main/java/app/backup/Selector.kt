package app.backup

/** Something a select clause waits on: [register] enlists a [SelectTarget] with it (ProcessorAction). */
abstract class Selector<R> {
    protected abstract fun register(target: SelectTarget<*>, param: Any?)

    companion object {
        @JvmStatic
        fun register(selector: Selector<*>, target: SelectTarget<*>, param: Any?) = selector.register(target, param)
    }
}
