/*
 * Validates an email input and rejects the signed-in user's own address with CURRENT_EMAIL ahead
 * of any other error.
 */
package unnamed

class CurrentEmailValidator(
    val appData: AppData,
    validator: InputValidator
) : ValidatedInput(validator) {

    override fun defaultError(): FieldError {
        // With no current user the left side is null, so only a null value matches.
        return if (appData.currentUser.value?.email == value) {
            FieldError.CURRENT_EMAIL
        } else {
            FieldError.DEFAULT
        }
    }

    override val errorState: ValidationState
        get() {
        return if (appData.currentUser.value?.email == value) {
            Invalid(FieldError.CURRENT_EMAIL)
        } else {
            super.errorState
        }
    }
}
