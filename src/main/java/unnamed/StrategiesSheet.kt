package unnamed

/** The sheets the strategy part opens: the strategies' help and the chooser. */
enum class StrategiesSheet {
    INFO,
    STRATEGIES,
}
