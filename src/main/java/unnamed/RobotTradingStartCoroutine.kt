/*
 * Starts robot trading in a set order: read the indicator provider's current value, prepare
 * settings, suspend until trading is ready, then publish a TradeStarted event naming the source
 * and finish the start with true. Analytics for the start run in a separate coroutine that is not
 * awaited.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class RobotTradingStartCoroutine(
    private val robotTrading: RobotTrading
) {

    suspend operator fun invoke() {

        robotTrading.useCases.currentIndicatorProvider.value

        robotTrading.prepareTradingSettings()

        robotTrading.awaitTradingReady()

        // Not joined, so the event and finish step below go ahead without waiting for the
        // analytics report.
        GlobalScope.launch {
            ApplyTradeIntervalCoroutine(robotTrading).invoke()
        }

        robotTrading.tradingStateHolder.tradingFlow.value = AppEvents.TradeStarted(robotTrading.sourceFlow.value!!.source.sourceName())

        robotTrading.finishTradingStart(true)
    }

    class ApplyTradeIntervalCoroutine(
        private val robotTrading: RobotTrading
    ) {

        suspend operator fun invoke() {

            val tradeInterval = robotTrading.settings.tradeIntervalFlow.first()

            robotTrading.analytics.notifyAmplitudeAboutStartTrading(
                robotTrading.accountUseCases.manualAssetSelectionEnabledUseCase()
                    .value,
                robotTrading.startAmount,
                robotTrading.currentAmount,
                robotTrading.useCases.configFlow.first()
                    .initBet * robotTrading.currencyMultiplier().toLong(),
                tradeInterval.toString()
            )
        }
    }

}
