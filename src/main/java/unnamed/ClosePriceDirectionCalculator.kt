/*
 * Picks the next bet direction from the previous bet's result and direction, asking the random
 * direction calculator when there is no previous direction, and marks the calculator as used on
 * every return.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.BetResult
import unnamed.BetModels.BetStep

class ClosePriceDirectionCalculator(
    private val randomDirectionCalculator: RandomDirectionCalculator
) : BaseDirectionCalculator() {

    init {
        IndicatorType.ADX
    }

    override val priceFieldName: String = "close_price"

    override suspend fun calculateDirection(params: DirectionCalculatorParams): BetStep {
        // After a loss the previous step is reversed; otherwise it is repeated.
        // Without a previous step the random calculator decides.
        val direction = if (params.previousBetResult is BetResult.Loose) {
            val previousStep = params.previousBetDirection
            if (previousStep == null) {
                defaultAsset(randomDirectionCalculator)
            } else if (previousStep == BetStep.CALL_UP) {
                BetStep.PUT_DOWN
            } else {
                // Any previous step other than CALL_UP becomes CALL_UP.
                BetStep.CALL_UP
            }
        } else {
            // Any result other than Loose counts here, not only a win.
            params.previousBetDirection ?: defaultAsset(randomDirectionCalculator)
        }
        return direction.also {
            // Runs after whichever branch chose the direction.
            markUsed("used")
        }
    }
}
