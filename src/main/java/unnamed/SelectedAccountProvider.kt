/*
 * Exposes a boolean loading state that callers raise with showLoading and lower with hideLoading.
 * It also lowers the state each time the repository's selected-account flow emits. Collection
 * starts in the constructor on AppCoroutineScope.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class SelectedAccountProvider(
    private val appDataRepository: AppData,
) : LoadingStateProvider {

    /**
     * Starts false, so the state reads as not loading until showLoading is called.
     */
    private val loadingFlow = MutableStateFlow(false)
    override val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()

    init {
        AppCoroutineScope.launch {
            loadSelectedAccount()
        }
    }

    private suspend fun loadSelectedAccount() {
        val flow = appDataRepository.selectedAccountFlow
        // collect suspends until the flow completes, so the launched coroutine lives as long as
        // that flow does.
        flow.collect(SelectedAccountCollector())
    }

    override fun hideLoading() {
        loadingFlow.value = false
    }

    override fun showLoading() {
        loadingFlow.value = true
    }

    private inner class SelectedAccountCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The emitted value is ignored; any emission clears loading.
            loadingFlow.value = false
        }
    }
}
