package unnamed

/** A currency of the currency chooser, and whether it is the chosen one. */
class Currency(val code: String, val isSelected: Boolean)
