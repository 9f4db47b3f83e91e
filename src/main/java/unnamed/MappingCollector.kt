/*
 * Wraps a downstream collector so that each PreferenceStore passes through transform before it is
 * forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    val collector: FlowCollector<Any?>,
    val transform: (PreferenceStore) -> Any?,
) : FlowCollector<PreferenceStore> {
    override suspend fun emit(value: PreferenceStore) {
        collector.emit(transform(value))
    }
}
