/*
 * Holds a field's text and flags and derives two validation states from the injected validator.
 */
package unnamed

open class ValidatedInput(protected val validator: InputValidator) {
    open fun defaultError(): FieldError = FieldError.DEFAULT

    var value: String = ""
    var isPristine: Boolean = true
    var hasServerError: Boolean = false

    val validationState: ValidationState
        get() = when (validator.isValid(value)) {
            true -> Valid
            false -> Invalid(defaultError())
        }

    /**
     * Reports an error only when the field is edited, non-empty, invalid and has no server error.
     * For example, an untouched empty field stays Valid.
     */
    open val errorState: ValidationState
        get() {
            if (!isPristine && value.isNotEmpty() && !validator.isValid(value) && !hasServerError) {
                return Invalid(defaultError())
            }
            return Valid
        }
}
