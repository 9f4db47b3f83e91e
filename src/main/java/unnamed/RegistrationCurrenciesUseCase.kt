package unnamed

/** The currencies a new account can have, and the one chosen. */
interface RegistrationCurrenciesUseCase {
    val selectedCurrency: SelectableItem

    suspend fun selectCurrency(currency: SelectableItem)

    suspend fun getCurrencies(): List<SelectableItem>
}
