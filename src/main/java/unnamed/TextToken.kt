package unnamed

/**
 * A piece of parsed text: its kind and its text.
 */
class TextToken(val type: Int, val value: String)
