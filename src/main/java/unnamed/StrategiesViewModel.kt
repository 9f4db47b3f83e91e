package unnamed

/** The addresses of the strategies' pictures (charts and minis). */
class StrategiesViewModel(val urls: Set<String>)
