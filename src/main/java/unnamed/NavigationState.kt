package unnamed

/** Which of the main screen's destinations is shown, by its index. */
data class NavigationState(val index: Int)
