package unnamed

/** Hands a confirmed deal's settings on to whoever waits for the confirmation ([onConfirm]). */
class BettingEngine private constructor() {
    var onConfirm: ((BetConfirmStrategy?, Boolean, Indicator) -> Unit)? = null

    fun growRob(status: BetConfirmStrategy?, autoDeals: Boolean, indicatorKey: Indicator) {
        onConfirm?.invoke(status, autoDeals, indicatorKey)
    }

    companion object {
        private val instance = BettingEngine()

        operator fun invoke(): BettingEngine = instance
    }
}
