package unnamed

/** An email kept for the sign-in form to show next time it opens. */
class SavedEmailProvider {
    private var email: String? = null

    fun getSavedEmail(): String? = email

    fun setSavedEmail(value: String?) {
        email = value
    }
}
