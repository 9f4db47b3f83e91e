package unnamed

/** Tells whether a form field's text is acceptable. */
fun interface InputValidator {
    fun isValid(value: String): Boolean
}
