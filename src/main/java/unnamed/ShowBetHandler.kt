package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Shows a bet on the chart: [bet] is the bet shown, the latest one handed on. */
class ShowBetHandler {
    private val shown = MutableStateFlow<OpenedBet?>(null)
    val bet: StateFlow<OpenedBet?> = shown.asStateFlow()

    fun handle(bet: OpenedBet) {
        shown.value = bet
    }
}
