/*
 * Emits true for each null user from the source flow and false otherwise, re-collecting the source
 * per collector.
 */
package unnamed

import com.api.core.backend.repositories.user.models.common.CommonShortUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsNullFlow(private val source: Flow<CommonShortUser?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            collector.emit(it == null)
        }
    }
}
