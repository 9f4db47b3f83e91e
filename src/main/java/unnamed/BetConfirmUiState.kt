package unnamed

/** What the robot's deal confirmation shows: the first deal's amount. */
data class BetConfirmUiState(val amount: String, val onConfirm: suspend () -> Unit = {})
