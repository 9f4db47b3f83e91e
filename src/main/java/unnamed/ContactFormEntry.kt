package unnamed

/** The chat's contact form: the client's name, phone and email, and whether it was sent. */
data class ContactFormEntry(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val hasSentContactInfo: Boolean = false,
)
