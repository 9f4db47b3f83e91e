/*
 * The failing validation state, carrying the field error behind it.
 */
package unnamed

data class Invalid(val error: FieldError) : ValidationState()
