package unnamed

/** The robot's option sheets. */
enum class OptionsType {
    TradingOptions,
}
