package unnamed

import com.api.core.ActivityStateProvider

abstract class Trader<T : AssetCallAction>(
    val assetsProvider: AssetsProvider,

    val timeSelectionsProvider: TimeSelectionsProvider,
    val makeABetRequestBuilder: MakeABetRequestBuilder<T>,
    val callEndedRequestBuilder: TradeFinishRequestBuilder,

    val ledgerRepository: ActivityStateProvider,
    val appAnalytics: AnalyticsReporter,

    val betDealer: CurrencySignProvider,
    val raiseTimerRepository: CurrentStrategyProvider,

    val runningFlow: ExRGu6kb9E<Boolean>,

    val balance: ExRGu6kb9E<Double>,
    val accountRepository: UserSource
) {

    // Places the order that fits the deal data while trading is running;
    // the trade state is reset afterwards in every case.
    private suspend fun runWhileActive(dealData: DealData?) {
        // A stopped run places no order but still clears the trade state.
        if (!runningFlow.value) {
            resetTradeState()
            return
        }
        when (dealData) {
            is StartBetActionData -> {
                // The start value is awaited first, then a fresh balance is fetched for the order;
                // the make-bet branch reads balance.value instead.
                val value = dealData.awaitStartValue()

                //start new bet
                val balance = fetchBalance()
                placeOrder(
                    TradingParam(
                        value,
                        balance,
                    ),
                )
                resetTradeState()
            }

            is MakeBetActionData -> {
                // Profit is reported before the bet value is awaited.
                notifyAmplitudeAboutProfit()

                val value = dealData.awaitBetValue()

                //start new bet
                placeOrder(
                    CheckIterationOrLvlParam(
                        value,
                        balance.value,
                    ),
                )
                resetTradeState()
            }

            else -> {
                // Null or any other deal data places no order.
                resetTradeState()
            }
        }
    }
}
