package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RobotTradingRegistrationListener(private val robotTrading: RobotTrading) : suspend (zIkQuLIimnP4wHstkVZu) -> Unit {
    /**
     * Created anew on each invoke; it keeps no state beyond robotTrading.
     */
    private class RegistrationStateCallback(private val robotTrading: RobotTrading) : FlowCollector<EventsFlowsProvider.RegistrationState> {
        override suspend fun emit(value: EventsFlowsProvider.RegistrationState) {
            // States other than REGISTERED are ignored, so this callback never clears the
            // registered flag.
            if (value == EventsFlowsProvider.RegistrationState.REGISTERED) {
                if (!robotTrading.registered.value) robotTrading.setRegistered(true)
            }
        }
    }

    // The registration flow never completes, so this suspends until the scope is cancelled.
    override suspend fun invoke(scope: zIkQuLIimnP4wHstkVZu) {
        robotTrading.flows.registrationFlow.collect(RegistrationStateCallback(robotTrading))
    }
}
