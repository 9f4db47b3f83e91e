package unnamed

/** The agreement checkbox must be ticked. */
class CheckboxValidationUseCase {
    fun validate(isChecked: Boolean): ValidationState = if (isChecked) Valid else Invalid(FieldError.DEFAULT)
}
