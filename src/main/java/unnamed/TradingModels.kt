package unnamed

/** The trading models: [Stage] is the step an indication is at. */
class TradingModels {
    enum class Stage { REQUESTED, ANSWERED }
}
