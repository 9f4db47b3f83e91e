package unnamed

/** What a direction calculator's computation is handed besides its values. */
object DirectionCalculatorCompanion
