package unnamed

/** The demo and real balances and the chosen account mode (twice: the choice and the app's state), as the account part reads them. */
data class AccountModeSuspendFunction(val demo: Money, val real: Money, val mode: AccountMode, val appMode: AccountMode) {
    /** The balance of the chosen account. */
    val selected: Money get() = if (mode == AccountMode.REAL) real else demo
}
