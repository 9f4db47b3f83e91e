package unnamed

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

/** The candle chart's price lines: the price, the current price's level and the bet's price. */
class PriceLinesUseCase(private val chartStartTimeProvider: ChartStartTimeProvider) {

    /** Puts [candles] on the price line; gives its last candle. */
    fun createPriceLines(data: LineData, candles: List<CandleEntry>): Entry {
        val price = data.getDataSet(PRICE)!!
        price.setValues(candles.map { Entry(it.x, it.y) })
        return price.values.last()
    }

    /** The price line goes on from [last] to [value] at [chartX]. */
    fun updatePriceLines(data: LineData, last: Entry, value: Float, chartX: Float) {
        if (chartX > last.x) data.getDataSet(PRICE)!!.addEntry(Entry(chartX, value))
    }

    /** The bet's price from its opening to its end; the axis reaches the window after [chartX] or the bet's end. */
    fun updateBetLine(data: LineData, chartX: Float, value: Float, windowSize: Long, bet: BetItem?, xAxis: XAxis) {
        val line = data.getDataSet(BET)!!
        line.clear()
        var end = chartX + windowSize
        if (bet != null) {
            val close = chartStartTimeProvider.getValueAt(bet.closeTime)
            line.addEntry(Entry(chartStartTimeProvider.timeOf(bet), bet.price.toFloat()))
            line.addEntry(Entry(close, bet.price.toFloat()))
            end = maxOf(end, close)
        }
        xAxis.axisMaximum = end
    }

    /** The current price's level, across the chart up to [chartX]. */
    fun updateLines(data: LineData, chartX: Float, value: Float) {
        val line = data.getDataSet(CURRENT)!!
        line.clear()
        line.addEntry(Entry(data.getDataSet(PRICE)!!.values.first().x, value))
        line.addEntry(Entry(chartX, value))
    }

    private companion object {
        const val PRICE = "PRICE"
        const val BET = "BET"
        const val CURRENT = "CURRENT"
    }
}
