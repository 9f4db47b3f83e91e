/*
 * Maps each user from the source flow to its id, emitting null whenever the user itself is null.
 */
package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val source: Flow<CommonUser?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect {
            collector.emit(it?.id)
        }
    }
}
