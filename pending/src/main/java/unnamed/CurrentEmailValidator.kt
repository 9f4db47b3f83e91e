package unnamed

class CurrentEmailValidator(
    val appData: AppData,
    validator: InputValidator
) : ValidatedInput(validator) {

    /**
     * Entering the signed-in user's current email is flagged; with no user, only a null value
     * matches.
     */
    override fun getValidationState(): FieldError {
        return if (appData.currentUser.value?.email == value) {
            FieldError.CURRENT_EMAIL
        } else {
            FieldError.DEFAULT
        }
    }

    /**
     * Any other value falls back to the base error state.
     */
    override fun getErrorState(): InputState {
        return if (appData.currentUser.value?.email == value) {
            InputError(FieldError.CURRENT_EMAIL)
        } else {
            super.getErrorState()
        }
    }
}
