package app.backup

/**
 * Collects [flows] into this collector through [combineInternal], applying [transform].
 */
private suspend fun Collector<*>.combine(
    flows: Array<Flow<*>>,
    transform: SixArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) = combineInternal(flows, arrayFactory(), combineTransform(transform))
