package unnamed

/** What a query of the app's bet limits is for: an account mode, or none for all. */
data class QueryArguments(val accountMode: AccountMode?)
