package unnamed

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * Shows a bet on the candle chart: the price since its opening on the "UP" line for a call, the
 * "DOWN" line for a put, its end as a mark across the prices, and its opening highlighted.
 */
class AddBetOnChartUseCase(private val chartStartTimeProvider: ChartStartTimeProvider) {

    fun addBet(bet: BetItem, view: CandleChartView, highlights: MutableList<Highlight>, candles: List<CandleEntry>): BetDataSetIndices {
        val data = view.data
        val up = data.getDataSet("UP")!!
        val down = data.getDataSet("DOWN")!!
        val openX = chartStartTimeProvider.timeOf(bet)
        val path = if (bet.kind == AssetCallAction.Kind.PUT) down else up
        path.addEntry(Entry(openX, bet.price.toFloat()))
        candles.filter { it.x > openX }.forEach { path.addEntry(Entry(it.x, it.y)) }
        val closeX = chartStartTimeProvider.getValueAt(bet.closeTime)
        data.getDataSet("END")!!.apply {
            addEntry(Entry(closeX, data.yMin))
            addEntry(Entry(closeX, data.yMax))
        }
        highlights.add(Highlight(openX, bet.price.toFloat(), data.getIndexOfDataSet(path)))
        return BetDataSetIndices(data.getIndexOfDataSet(up), data.getIndexOfDataSet(down))
    }
}
