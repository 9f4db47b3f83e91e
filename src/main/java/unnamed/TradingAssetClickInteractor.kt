package unnamed

import kotlin.coroutines.Continuation

/** The work after a trading asset was clicked, as a suspend step: COROUTINE_SUSPENDED or its result. */
interface TradingAssetClickInteractor {
    fun process(continuation: Continuation<Any?>): Any?
}
