package unnamed

/** What the limit sheet says: its title and description resources, each with its value. */
data class ProfitLimitParams(
    val titleRes: Int,
    val titleArg: String,
    val descriptionRes: Int,
    val amount: String,
)
