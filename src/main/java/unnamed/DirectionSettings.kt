package unnamed

/** The settings a live direction step is run with. */
class DirectionSettings
