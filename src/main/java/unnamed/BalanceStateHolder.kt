package unnamed

/** The account's balance state as analytics read it. */
sealed interface BalanceStateHolder {
    /** The user signed in with an account that is not the app's (its balance is reported). */
    object WrongBalance : BalanceStateHolder
}
