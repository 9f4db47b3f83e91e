package unnamed

/** The images the indicators' sheet shows at its top, by address. */
data class IndicatorsViewModel(val items: List<String>)
