package unnamed

/** The bet needs another account mode first. */
class AccountModeSelection(val accountMode: AccountMode) : RateSetupResult
