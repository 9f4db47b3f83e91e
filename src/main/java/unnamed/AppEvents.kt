package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide switches the screens share, and the bets the Trader opens ([showBet]). */
class AppEvents(tradingEvents: EventsFlowsProvider) {
    /** A bet to show on the chart: [payload] is the opened bet. */
    class ShowBetEvent(val payload: OpenedBet)

    /** A run started on the asset [assetName] (RobotTradingStartCoroutine). */
    data class TradeStarted(val assetName: String)

    val showBet: Flow<ShowBetEvent> = tradingEvents.showBet
    val eventsFlag = MutableStateFlow(false)
    val bottomSheetVisible = MutableStateFlow(false)

    /** A change of the risk limits to show (TextFieldViewModel); nothing emits it yet. */
    val riskManagementEvents = MutableStateFlow<RiskLimit?>(null)
}
