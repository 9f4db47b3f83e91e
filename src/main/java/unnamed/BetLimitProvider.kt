/*
 * Works out minimum and maximum bet limits and derived rates for an account mode from shared app
 * data. Limit calls resolve the mode first, choose either the user's key or the account's key, and
 * look that key up in a config map that is queried again on every call. Missing entries fall back
 * to 1.0 for the minimum and 10000.0 for the maximum. Rates either scale the minimum bet or read
 * the first emitted common config.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonMinMaxBet
import kotlinx.coroutines.flow.first

open class BetLimitProvider(
    val appData: AppData,
    val accountModeSelectionUseCase: AccountModeSelectionUseCase,
) : BetLimitSource {

    final override suspend fun fetchRate(mode: AccountMode?): Double = fetchScaledRate(mode)

    final override suspend fun fetchRateForEvent(mode: AccountMode?): Double = fetchScaledRate(mode)

    /**
     * The mode argument is ignored here; the value comes only from the common config.
     */
    final override suspend fun loadConfigRateFor(mode: AccountMode?): Double = loadConfigRate()

    final override suspend fun fetchMaxBetForMode(mode: AccountMode?): Double {
        // A null mode means the currently selected mode. Only REAL uses the user's key; every
        // other mode uses the account key.
        val current = mode ?: accountModeSelectionUseCase.accountMode.value
        return when (current) {
            AccountMode.REAL -> fetchMaxBetByUser()
            else -> fetchMaxBetByAccount()
        }
    }

    final override suspend fun fetchMinBetForMode(mode: AccountMode?): Double {
        val current = mode ?: accountModeSelectionUseCase.accountMode.value
        return when (current) {
            AccountMode.REAL -> fetchMinBetByUser()
            else -> fetchMinBetByAccount()
        }
    }

    fun userName(): String? = appData.userFlow.value?.currencyCode?.lowercase()

    // Key of the demo account, falling back to the user's own value when no demo account is known.
    fun accountName(): String? = appData.accounts.value?.accounts
        ?.firstOrNull { it.type == AccountType.DEMO }
        ?.currencyCode?.lowercase() ?: appData.userFlow.value?.demoCurrencyCode?.lowercase()

    private suspend fun fetchMinBetByUser(): Double {
        // The query result is cast to a key-to-limits map. If the key has no entry, the minimum
        // defaults to 1.0.
        val config = queryAppConfig() as Map<String, CommonMinMaxBet>
        return config[userName()]?.min ?: 1.0
    }

    private suspend fun fetchMaxBetByUser(): Double {
        val config = queryAppConfig() as Map<String, CommonMinMaxBet>
        return config[userName()]?.max ?: 10000.0
    }

    private suspend fun fetchMinBetByAccount(): Double {
        val config = queryAppConfig() as Map<String, CommonMinMaxBet>
        return config[accountName()]?.min ?: 1.0
    }

    private suspend fun fetchMaxBetByAccount(): Double {
        val config = queryAppConfig() as Map<String, CommonMinMaxBet>
        return config[accountName()]?.max ?: 10000.0
    }

    suspend fun queryAppConfig(): Any = appData.appConfigSource
        .query(QueryArguments(accountMode = null))

    private suspend fun fetchScaledRate(mode: AccountMode?): Double {
        val min = fetchMinBetForMode(mode)
        // For example, a minimum of 2.0 with no maxEarnDemo configured gives 2.0 * 20.0 = 40.0.
        val maxEarnDemo = appData.configFlow.value?.maxEarnDemo?.toDouble() ?: 20.0
        return min * maxEarnDemo
    }

    /**
     * Suspends until a config is loaded, then uses that first one.
     */
    private suspend fun loadConfigRate(): Double = appData.commonConfig.first().initBet.toDouble()
}
