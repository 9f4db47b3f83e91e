package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Events of the robot for the screens: a balance change, a balance too low to trade. */
class EventsFlowsProvider {
    val balance = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    val lowBalance = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    val startTradingEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** The user's registration on the platform, as it goes. */
    val registrationFlow = MutableSharedFlow<RegistrationState>(extraBufferCapacity = 16)

    enum class RegistrationState { REGISTERED }

    /** Each bet the Trader opens, as it starts running. */
    val showBet = MutableSharedFlow<AppEvents.ShowBetEvent>(extraBufferCapacity = 16)

    /** True when the account mode changes (the robot options clear their chosen duration); nothing emits it yet. */
    val modeFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    /** The latest change of the robot's strategy and its indicator (RobotInvestmentViewModelBase). */
    val indicatorEvents = MutableStateFlow<IndicatorChange?>(null)
}
