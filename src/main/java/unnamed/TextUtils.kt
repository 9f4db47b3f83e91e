package unnamed

/** Reading numbers the user typed. */
object TextUtils {
    /** An empty or unparsable text is 0. */
    fun parseDoubleOrZero(value: String): Double = value.toDoubleOrNull() ?: 0.0

    fun firstChar(text: CharSequence): Char = text[0]
}
