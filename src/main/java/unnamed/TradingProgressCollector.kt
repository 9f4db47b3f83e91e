package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TradingProgressCollector(
    private val downstream: FlowCollector<Int>,
    private val controller: TradingNotificationController,
) : FlowCollector<Int> {

    /**
     * Example: value 25 and total 200 give 12.5, truncated to 12, so 88 is emitted.
     */
    override suspend fun emit(value: Int) {
        // Share of the total that is still left, in percent
        val percent = 100 - (value.toFloat() / controller.request.total * 100).toInt()
        downstream.emit(percent)
    }
}
