package app.backup

/**
 * Collects [flows] into this collector through [combineInternal], applying [transform].
 */
private suspend fun Collector<*>.combine(
    flows: Array<Flow<*>>,
    transform: SixArgFunction
) = combineInternal(flows, arrayFactory(), combineTransform(transform))
