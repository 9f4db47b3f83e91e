package unnamed

/** A deal of the robot: its label, profit and prices. */
data class Deal(
    val label: String,
    var profit: Double,
    var openPrice: Double = Double.NaN,
    var closePrice: Double = Double.NaN,
) {
    companion object {
        fun withProfit(deal: Deal, profit: Double): Deal = deal.copy(profit = profit)
    }
}
