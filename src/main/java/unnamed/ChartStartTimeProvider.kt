package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The chart's x is the time in ms since its start time, as a chart's floats can't hold epoch millis. */
class ChartStartTimeProvider {
    private var startTime = 0L

    fun setStartTime(time: Long) {
        startTime = time
    }

    /** [clamp] gives the start time from the current one. */
    fun addTimeClamp(clamp: (Long) -> Long) {
        startTime = clamp(startTime)
    }

    fun getValueAt(time: Long): Float = (time - startTime).toFloat()

    fun mapToChartEntries(entries: List<ChartEntry>): List<CandleEntry> = entries.map { CandleEntry(getValueAt(it.time), it.value) }

    fun timeOf(bet: BetItem): Float = getValueAt(bet.openTime)

    /** Labels the x axis with the time of day. */
    fun getXAxisRenderer(): ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String =
            SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(startTime + value.toLong()))
    }
}
