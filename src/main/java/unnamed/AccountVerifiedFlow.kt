/*
 * Turns each state from the source into its isVerified flag; every state is cast to CommonUser, so
 * any other state type throws.
 */
package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountVerifiedFlow(private val source: NavigationStateSource) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { state ->
            collector.emit((state as CommonUser).isVerified)
        }
    }
}
