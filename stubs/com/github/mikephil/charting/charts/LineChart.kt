// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is not served):
// a view that draws each data set of its LineData as a line, scaled to the view's bounds.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.LineData

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun notifyDataSetChanged() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val xRange = (data.xMax - data.xMin).takeIf { it > 0f } ?: 1f
        val yRange = (data.yMax - data.yMin).takeIf { it > 0f } ?: 1f
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        for (set in data.dataSets) {
            val path = Path()
            set.values.forEachIndexed { i, e ->
                val x = paddingLeft + (e.x - data.xMin) / xRange * w
                val y = paddingTop + h - (e.y - data.yMin) / yRange * h
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            paint.color = set.color
            canvas.drawPath(path, paint)
        }
    }
}
