package unnamed

import android.content.Context
import android.util.AttributeSet

/** The app's line chart: MPAndroidChart's, whose view a scroll animation moves through [progress]. */
open class LineChart(context: Context, attrs: AttributeSet?, defStyle: Int) :
    com.github.mikephil.charting.charts.LineChart(context, attrs, defStyle) {

    /** The x of the view's left edge; setting it moves the view there. */
    var progress: Float
        get() = lowestVisibleX
        set(value) = moveViewToX(value)
}
