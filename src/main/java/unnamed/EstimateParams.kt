package unnamed

/** The amount and payout a calculator estimates from. */
data class EstimateParams(val amount: Int, val percent: Double)
