/*
 * Works out trade amounts for the account mode, read once from the mode flow on each call.
 * getStartAmount takes the saved amount for that mode, or the defaults value when none is saved.
 * It caps that by a nonzero balance and then clamps it between the deal maximum and the mode
 * minimum.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.flow.first

class CurrentStartAmountProvider(
    val appData: AppData,
    val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    val realAmountUseCaseApi: RealAmountUseCaseApi,
    val demoAmountUseCaseApi: DemoAmountUseCaseApi,
    val tradingDefaultsProvider: TradingDefaultsProvider,
) {

    suspend fun getMaxAmount(): Long {
        val accountMode = accountModeSelectionUseCase.AccountMode.first()
        return if (accountMode == AccountMode.DEMO) {
            // Uses 1000 as the cap while no currency info has been loaded for the mode.
            appData.demoCurrencyInfo.value?.maxDealAmount ?: 1000L
        } else {
            appData.realCurrencyInfo.value?.maxDealAmount ?: 1000L
        }
    }

    suspend fun getDefaultAmountValue(): Long {
        val accountMode = accountModeSelectionUseCase.AccountMode.first()
        val default = tradingDefaultsProvider.defaultAmount(accountMode)
        val minimum = tradingDefaultsProvider.minimumAmount(accountMode)
        // For example, a default of 5 with a minimum of 10 gives 10.
        return default.coerceAtLeast(minimum).toLong()
    }

    /**
     * The minimum is applied last, so it wins over both the balance cap and the deal maximum.
     */
    suspend fun getStartAmount(accountMode: AccountMode): Long {
        return ((if (accountMode != AccountMode.DEMO) realAmountUseCaseApi.RealAmount.first() else demoAmountUseCaseApi.DemoAmount.first())
            // DefaultAmount
            ?: getDefaultAmountValue())
            // Balance
            .let { amount ->
                appData.user.value?.let { user ->
                    when (accountMode) {
                        AccountMode.DEMO -> {
                            // A zero balance counts as unknown and leaves the amount uncapped.
                            if (user.demoBalance != 0.0) {
                                user.demoBalance
                            } else null
                        }

                        else -> {
                            if (user.realBalance != 0.0) {
                                user.realBalance
                            } else null
                        }
                    }
                }?.toLong()?.let {
                    // For example, an amount of 500 with a balance of 120.7 gives 120.
                    min(
                        amount,
                        it
                    )
                } ?: amount
            }
            // Kept in the deal range as the later bets are (Trader.placeBet)
            .coerceAtMost(getMaxAmount())
            .coerceAtLeast(tradingDefaultsProvider.minimumAmount(accountMode).toLong())
    }
}
