package unnamed

/** The kind of account an analytics event names. */
enum class AccountType2(val value: String) {
    ACCOUNT("account"),
    MAX_PROFIT("max_profit"),
}
