/*
 * Keeps a candle chart in step with live prices. showCandles clears the chart and seeds the candle
 * list from history plus pending entries. attachChart wires the x-axis formatter and the gesture
 * listener. addEntry adds each new point, trims the list and redraws price lines, bet markers and
 * highlights. The candle list and chartView are shared by these calls, and addEntry returns early
 * until attachChart has set a view.
 */
package unnamed

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs

abstract class AbstractChartCandlePresenter(
    protected val chartStartTimeProvider: ChartStartTimeProvider,
    private val priceLinesUseCase: PriceLinesUseCase,
    private val addBetOnChartUseCase: AddBetOnChartUseCase
) : ChartCandleListener {

    /**
     * Null until attachChart runs; while null, showCandles skips clearing the chart and addEntry
     * returns at once.
     */
    private var chartView: CandleChartView? = null

    /**
     * list of candles we draw on chart
     */
    private val candles: MutableList<CandleEntry> = ArrayList()

    /**
     * False while showCandles rebuilds the candle list and true once it is seeded; the value is
     * passed to chartHelper().updateAnimation.
     */
    protected var isDataReady = false

    protected abstract fun chartHelper(): ChartHelper

    /**
     * @param historyCandles - history candles to put on chart
     * @param notShownCandles - candles which weren't shown on chart yet
     */
    override fun showCandles(
        historyCandles: List<CandleEntry>,
        notShownCandles: List<ChartEntry>
    ) {
        isDataReady = false
        chartHelper().reset()

        chartView?.let {
            it.highlights = null
            it.setLastHighlighted(null)
        }

        chartView?.let {
            it.data.clearValues()
            it.invalidate()
        }

        candles.clear()

        // without pending candles the chart starts now
        val offset = notShownCandles.filterNotNull()
        if (offset.isEmpty()) {
            chartStartTimeProvider.setStartTime(System.currentTimeMillis())
            candles.addAll(0, historyCandles)
        } else {
            // The first pending entry sets the start time, and the mapped pending entries go
            // before the history candles at the front of the list.
            chartStartTimeProvider.setStartTime(offset.first().time)
            candles.addAll(0, chartStartTimeProvider.mapToChartEntries(offset) + historyCandles)
        }
        isDataReady = true
    }

    override fun attachChart(chart: ChartView) {
        chartView = chart
        val xAxis: XAxis = chart.getXAxis()

        // a null formatter makes the axis fall back to its default one
        val renderer = chartStartTimeProvider.getXAxisRenderer()
        xAxis.valueFormatter = renderer
        chart.setOnChartGestureListener(chartHelper().createGestureListener(chart))
    }

    /**
     * @see ChartCandleListener.addEntry
     */
    override fun addEntry(entry: ChartEntry,
                          interval: Long,
                          windowSize: Long,
                          currentBetProvider: () -> BetItem?,
                          isParentResumed: () -> Boolean) {

        val (time, value) = entry

        val view = chartView
        // NaN prices, negative times and a zero window are dropped before the candle list is
        // touched.
        if (view == null || value.isNaN() || time < 0 || windowSize == 0L) return

        val maxTime = time
        // The clamp lowers a start time that is later than this entry's time, e.g. a start of 5000
        // with a time of 4000 becomes 4000.
        chartStartTimeProvider.addTimeClamp { startTime: Long -> if (startTime > maxTime) maxTime else startTime }
        val chartX = chartStartTimeProvider.getValueAt(time)
        // drop the last three digits of x
        var factor = 1L
        repeat(3) { factor *= 10 }
        // Integer division truncates to a multiple of 1000, e.g. a chartX of 12345.6 gives 12000.
        val roundedX = (chartX.toLong() / factor * factor).toFloat()
        val intervalInSeconds = interval / 60
        // For an interval of 60000, intervalInSeconds is 1000 and interval2 is 900000; any
        // interval below 60000 gives 0.
        val interval2 = intervalInSeconds / 1000 * 60 * 15 * 1000
        // Candles at or after roundedX are replaced by the new one; when interval2 is 0, every
        // older candle is removed too.
        candles.removeAll { candle: CandleEntry -> candle.x >= roundedX || abs(roundedX - candle.x) > interval2 }
        candles.add(CandleEntry(roundedX, value))
        // The candle is stored even when the parent is paused; only the drawing below is skipped.
        if (!isParentResumed()) return

        val candleData = view.getData() ?: return

        val listWithOverInterval =
            candles.filter { (it.x.toLong() % intervalInSeconds) == 0L || it.x == roundedX }
        val xAxis = view.getXAxis()
        val min = listWithOverInterval.first().x
        xAxis.axisMinimum = min

        val priceLinesList = priceLinesUseCase.createPriceLines(candleData, listWithOverInterval)

        val currentBet = currentBetProvider()
        priceLinesUseCase.updatePriceLines(candleData, priceLinesList, value, chartX)
        priceLinesUseCase.updateBetLine(candleData, chartX, value, windowSize, currentBet, view.getXAxis())

        priceLinesUseCase.updateLines(candleData, chartX, value)


        val myHighlights: MutableList<Highlight> = ArrayList<Highlight>()

        val data2 = view.getData() // not null
        // The three bet data sets are emptied on each entry, so addBet refills them only for the
        // current bet.
        data2.getDataSet("DOWN")?.clear()
        data2.getDataSet("UP")?.clear()
        data2.getDataSet("END")?.clear()

        currentBet?.let {
            val data = addBetOnChartUseCase.addBet(it, view, myHighlights, candles)
            view.betUpDataSetIndex = data.up
            view.betDownDataSetIndex = data.down
        }

        // The current-price highlight is added after any bet highlights, at priceLinesList.x, in
        // data set index 3.
        myHighlights.add(Highlight(priceLinesList.x, value, 3))
        chartHelper().updateAnimation(chartX, windowSize, currentBet, view, isDataReady)
        val array = myHighlights.toTypedArray()
        view.highlights = array
        // The same array is used for both calls before notifyChange redraws the view.
        view.setLastHighlighted(array)
        view.notifyChange()
    }
}
