package unnamed

import kotlinx.coroutines.flow.Flow

/** The chosen account as the investment card shows it. */
interface InvestmentAccountModelProviderApi {
    fun accountModel(): Flow<AccountModel>
}
