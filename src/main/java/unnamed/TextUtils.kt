package unnamed

/** Reading the text the user typed; numbers go through NumberParser. */
object TextUtils {
    /** An empty or unparsable text is 0. */
    fun parseDoubleOrZero(value: String): Double = NumberParser.parseDoubleOrZero(value)

    fun firstChar(text: CharSequence): Char = text[0]
}
