/*
 * Collects the view model's showBet events through a ForwardingCollector wrapper and passes each
 * event's payload to the view model's showBetHandler.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ShowBetListenerLambda(private val viewModel: BaseViewModel2) {

    /**
     * Suspends for as long as the showBet flow keeps emitting.
     */
    suspend fun startListenForShowBet() {
        viewModel.flows.showBet.collect(ForwardingFlow.ForwardingCollector(ShowBetCollector()))
    }

    inner class ShowBetCollector : FlowCollector<AppEvents.ShowBetEvent> {
        override suspend fun emit(value: AppEvents.ShowBetEvent) {
            viewModel.showBetHandler.handle(value.payload)
        }
    }
}
