/*
 * Bottom-sheet event carrying earned and limit texts, with a passive-button callback that defaults
 * to a no-op.
 */
package unnamed

data class ShowMaximumProfitWasReachedBottomSheetEvent(
    val earned: String,
    val profitLimit: String,
    val passiveBtnCallback: () -> Unit = {}
) : BottomSheetEvent()
