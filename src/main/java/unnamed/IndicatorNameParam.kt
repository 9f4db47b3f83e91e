package unnamed

/** The chosen indicator's name, as the funnel's event parameter. */
class IndicatorNameParam(val name: String)
