/*
 * Invoking it hands the stored count flow to the controller's collectCount and waits for that call
 * to return.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class TradingStartedContinuation(
    private val controller: TradingNotificationController,
    private val countFlow: Flow<Int>
) {

    suspend operator fun invoke() {
        controller.collectCount(countFlow)
    }

}
