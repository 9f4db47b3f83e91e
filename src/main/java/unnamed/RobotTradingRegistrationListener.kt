/*
 * Watches the registration state flow for the lifetime of the calling scope and marks robotTrading
 * registered once the REGISTERED state arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RobotTradingRegistrationListener(private val robotTrading: RobotTrading) : suspend (CoroutineScope) -> Unit {
    private class RegistrationStateCallback(private val robotTrading: RobotTrading) : FlowCollector<EventsFlowsProvider.RegistrationState> {
        override suspend fun emit(value: EventsFlowsProvider.RegistrationState) {
            if (value == EventsFlowsProvider.RegistrationState.REGISTERED) {
                // The check skips setRegistered when the flag is already true; states other than
                // REGISTERED leave the flag unchanged.
                if (!robotTrading.registered.value) robotTrading.setRegistered(true)
            }
        }
    }

    // The registration flow never completes, so this suspends until the scope is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        robotTrading.flows.registrationFlow.collect(RegistrationStateCallback(robotTrading))
    }
}
