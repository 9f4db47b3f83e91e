package unnamed

/** What the Robot screen shows: the indicators to choose from, or the robot's trading. */
enum class IndicatorsMode {
    DefaultIndicators,
    Trading,
}
