/*
 * A flow that maps each upstream PreferenceStore through transform, collecting upstream again for
 * every collect call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    val upstream: Flow<PreferenceStore>,
    val transform: (PreferenceStore) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappingCollector(collector, transform))
    }
}
