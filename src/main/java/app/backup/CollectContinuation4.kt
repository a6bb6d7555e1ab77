/*
 * Builds a suspending TaskScope lambda that collects source into delegate, cast to
 * Collector<Any?>.
 */
package app.backup

@Suppress("UNCHECKED_CAST")
internal fun collectInto(source: Flow<Any?>, delegate: CollectTarget): suspend TaskScope.() -> Unit = {
    source.collect(delegate as Collector<Any?>)
}
