package unnamed

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Draws the entries it is given as one line on the attached chart, the last [windowMillis] of
 * them; x is the time since the chart's start, as a chart's floats can't hold epoch millis.
 */
class InitCustomLineChartUseCase(private val windowMillis: Long = 120_000L) : ChartCandleListener {
    private var chart: ChartView? = null
    private val line = LineDataSet(mutableListOf(), "LINE")
    private var startTime = -1L

    override fun showCandles(historyCandles: List<CandleEntry>, notShownCandles: List<ChartEntry>) {
        line.clear()
        startTime = notShownCandles.firstOrNull()?.time ?: System.currentTimeMillis()
        historyCandles.forEach { line.addEntry(it) }
        notShownCandles.forEach { line.addEntry(CandleEntry((it.time - startTime).toFloat(), it.value)) }
        chart?.notifyDataSetChanged()
    }

    override fun attachChart(chart: ChartView) {
        this.chart = chart
        chart.data = LineData(line)
    }

    override fun addEntry(
        entry: ChartEntry,
        expirationDateMillis: Long,
        gameInstanceIdentifier: Long,
        currentBetProvider: () -> BetItem?,
        isParentResumed: () -> Boolean,
    ) {
        if (entry.value.isNaN()) return
        if (startTime < 0) startTime = entry.time
        val x = (entry.time - startTime).toFloat()
        line.addEntry(CandleEntry(x, entry.value))
        while (line.entryCount > 0 && line.getEntryForIndex(0).x < x - windowMillis) line.removeFirst()
        if (isParentResumed()) chart?.notifyDataSetChanged()
    }
}
