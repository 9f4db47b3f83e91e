/*
 * Converts a flow of users into a flow of their realBalanceId values. Collecting this flow
 * collects the upstream through a MapCollector, which forwards each emitted user's id downstream.
 */
package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CouponUserIdCollector(val upstream: Flow<CommonUser>) : Flow<Long> {
    override suspend fun collect(
        collector: FlowCollector<Long>
    ) {
        upstream.collect(MapCollector(collector))
    }

    /**
     * T is unchecked, so each value is cast to CommonUser before reading its id.
     */
    class MapCollector<T>(val collector: FlowCollector<Long>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit((value as CommonUser).realBalanceId)
        }
    }
}
