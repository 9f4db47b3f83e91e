package unnamed

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/** The app's line chart view. */
open class ChartHost(context: Context, attrs: AttributeSet?, defStyle: Int) : LineChart(context, attrs, defStyle)
