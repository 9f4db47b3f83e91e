package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A run's start: the asset it started on, and whether the start finished. */
class TradingStateHolder {
    val tradingFlow = MutableStateFlow<AppEvents.TradeStarted?>(null)

    val started = MutableStateFlow(false)
}
