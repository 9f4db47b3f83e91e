package unnamed

/** What a registration sends besides the email and password: the account's currency. */
data class RegisterParams(val currency: String?)
