package unnamed

/** A text to display, if any. */
class DisplayInfo(val text: String?)
