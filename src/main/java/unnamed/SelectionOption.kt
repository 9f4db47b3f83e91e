package unnamed

/** One option of a selection menu, matched by its [title]. */
class SelectionOption(val title: String?)
