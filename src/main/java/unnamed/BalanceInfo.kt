package unnamed

/** A balance as the robot's investment card shows it: its title, the amount in its currency ("DEMO" for the demo account), its colour. */
data class BalanceInfo(
    val title: String,
    val currency: String,
    val amount: Number,
    val color: Int,
)
