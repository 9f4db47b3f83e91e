/*
 * Collects the platform's activation flow for as long as the calling coroutine runs, forwarding
 * only true values as activation events and dropping false ones.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StartListenForActivationCoroutine(
    private val viewModel: BaseViewModel2
) {

    suspend operator fun invoke() {
        viewModel.platformState.activationFlow
            .collect(ActivationCollector(viewModel))
    }

    class ActivationCollector(
        private val viewModel: BaseViewModel2
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) viewModel.activationEvents.emit(true)
        }
    }
}
