/*
 * Keeps the balance fields of appData.viewModelFactory in step with the balance updates streamed
 * by the user repository. subscribe starts collecting that flow, with okFilter dropping results
 * that are not ResultOk, and stays suspended for as long as collection runs. Each update first
 * waits until the state holds a non-null value. It then copies the id and balance of every REAL or
 * DEMO entry into the matching fields.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonUpdateBalances
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.okFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ProfileUpdater(private val userRepository: UserRepository, val appData: AppData): Updater {
    private suspend fun subscribeForBalancesChanges(){
        userRepository.subscribeForBalancesChanges()
            .okFilter()
            .collect(object :FlowCollector<ResultOk<CommonUpdateBalances>>{
                override suspend fun emit(value: ResultOk<CommonUpdateBalances>) {
                    // Balances that come before the user's record wait for it
                    appData.viewModelFactory.first { it != null }
                    // Entries are applied in order, so if one batch holds two REAL (or two DEMO)
                    // balances, the last one wins.
                    for (changedBalance in value.data.balances) {
                        when(changedBalance.type){
                            // REAL balances go to the real fields and DEMO balances to the demo
                            // fields; other account types are ignored.
                            AccountType.REAL -> {
                                // update applies the copy atomically to the current state and
                                // retries if another writer changed it meanwhile. The safe call
                                // keeps the state null if it became null after the wait above.
                                appData.viewModelFactory.update {
                                    it?.copy(
                                        realBalanceId = changedBalance.id,
                                        realBalance = changedBalance.balance
                                    )
                                }
                            }
                            AccountType.DEMO->{
                                appData.viewModelFactory.update {
                                    it?.copy(
                                        demoBalance = changedBalance.balance,
                                        demoBalanceId = changedBalance.id
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }

            })
    }
    /**
     * Returns only when the balance flow completes or throws, so callers should run it in its own
     * coroutine.
     */
    override suspend fun subscribe() {
        subscribeForBalancesChanges()
    }
    override fun stop() {
    }

}
