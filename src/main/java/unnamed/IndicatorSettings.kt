package unnamed

/** The indicator and its parameter values an indicator change reports ("clear": none). */
data class IndicatorSettings(val name: String, val values: List<Double>)
