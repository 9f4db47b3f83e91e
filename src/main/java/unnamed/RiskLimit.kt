package unnamed

/** A risk limit and the account it is for. */
data class RiskLimit(val value: Long, val mode: AccountMode)
