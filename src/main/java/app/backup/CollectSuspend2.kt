/*
 * Builds a suspending FlowCollector block that passes source and collector to collect along with a
 * new ValueSink.
 */
package app.backup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun collectSuspend2(
    source: Flow<CallPolicy?>,
    collector: CallPolicy
): suspend FlowCollector<CallPolicy>.() -> Unit = {
    collect(this, source, ValueSink<CallPolicy>(), collector, false, true)
}
