package unnamed

/** What the Robot screen's chart area shows. */
enum class ChartState {
    NOT_VISIBLE,
    TRADING,
    TRADING_WITHOUT_CHART,
    SEARCHING_FOR_SIGNALS;

    var isFirstLoad: Boolean = false
    var wasHidden: Boolean = false
    var hideChart: Boolean = false
}
