package unnamed

/** An indicator on the platform's page: its [group] and the [symbol] it is drawn for. */
data class ScreenData(val group: String, val symbol: String)
