package unnamed

/** The indicator to trade by, by its key; null drops the choice (the robot goes back to its default). */
class IndicatorSelection(val id: String?)
