package unnamed

/**
 * Defaults of the indicator list entries.
 */
object IndicatorDefaults {
    val defaultExtDescriptionArgs: List<Int> = emptyList()

    /** The account selection's list until the accounts are known. */
    val initialAccounts: List<AccountItem> = emptyList()
}
