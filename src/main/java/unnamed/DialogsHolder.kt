package unnamed

/**
 * Groups both dialog kinds so they are passed around as one value.
 */
class DialogsHolder(
    val alertDialogs: AlertDialogs,
    val bottomSheetDialogs: BottomSheetDialogs,
) {
    /** Whether the robot trades, as the Robot screen last told it. */
    var tradingEnabled = false
        private set

    /** Whether the Robot screen shows its progress. */
    var loadingVisible = false
        private set

    fun toggle(enabled: Boolean) {
        tradingEnabled = enabled
    }

    fun setLoadingVisibility(visible: Boolean) {
        loadingVisible = visible
    }
}
