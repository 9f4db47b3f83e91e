package unnamed

/** The kind of account an analytics event names. */
enum class AccountType2 {
    ACCOUNT,
}
