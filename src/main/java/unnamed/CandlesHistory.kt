package unnamed

/** Whether the robot's asset has a candle history to chart. */
enum class CandlesHistory {
    LOADED,
    NO_CHART,
}
