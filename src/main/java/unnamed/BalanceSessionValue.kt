/*
 * Publishes the user's balance under a session data key as a flow of strings. BalanceFlow adapts a
 * state flow of nullable users: collecting it collects that state flow and passes each user
 * through BalanceMapCollector, which emits the nickname and real balance joined with no separator.
 */
package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class BalanceSessionValue(appData: AppData) :
    SessionValueSource {

    override val key = DataKey.USER_BALANCE_KEY

    override val valueFlow: Flow<String> =
        BalanceFlow(appData.viewModelFactory)

    internal class BalanceFlow(private val stateFlow: MutableStateFlow<CommonUser?>) :
        Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            // Each collection subscribes anew and starts with the current user.
            stateFlow.collect(BalanceMapCollector(collector))
        }

        internal class BalanceMapCollector(private val downstream: FlowCollector<String>) :
            FlowCollector<CommonUser?> {
            override suspend fun emit(value: CommonUser?) {
                // Nullable string concatenation renders missing parts as "null", so a null user
                // emits an empty string instead.
                downstream.emit(if (value == null) "" else value.nickname + value.realBalance)
            }
        }
    }
}
