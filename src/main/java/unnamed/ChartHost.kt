package unnamed

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight

/**
 * The app's line chart view. Its data holds the candle chart's lines, in this order: the bet's
 * path up and down, the bet's end, the price (index 3, the index the price's highlight names),
 * the bet's price and the current price.
 */
open class ChartHost(context: Context, attrs: AttributeSet?, defStyle: Int) : LineChart(context, attrs, defStyle) {
    /** As a layout inflates it. */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** The marked points: the price's head and the bet's opening. */
    var highlights: Array<Highlight>? = null

    var betUpDataSetIndex = -1
    var betDownDataSetIndex = -1

    init {
        data = LineData(*LINES.map { LineDataSet(mutableListOf(), it) }.toTypedArray())
    }

    fun notifyChange() = notifyDataSetChanged()

    companion object {
        val LINES = listOf("UP", "DOWN", "END", "PRICE", "BET", "CURRENT")
    }
}
