package unnamed

/**
 * The minimum deposit: the recommended deposit of a currency (the user's deposit currency when none
 * is named), written with the user's currency sign.
 */
class DepositValuesProvider(private val appData: AppData) : CountSource {
    override fun loadCount(query: String?): Int {
        val currency = query ?: appData.currentUser.value?.recommendedDepositCurrencyCode
        return appData.minimumDeposit.value?.recommendedDeposits?.get(currency)?.toInt() ?: 0
    }

    override fun formatLabel(count: Int): String = "${appData.currentUser.value?.currencySign.orEmpty()}$count"
}
