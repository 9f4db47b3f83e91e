// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is not served):
// a view that draws each data set of its LineData as a line, over the visible x range (all of
// the data while no range is set), scaled to the view's bounds.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private OnChartGestureListener gestureListener;
    private float lowestVisibleX = Float.NaN;
    private float visibleXRange = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { this(context, null, 0); }

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    private Highlight[] lastHighlighted;

    /** The points a touch marked last. */
    public void setLastHighlighted(Highlight[] highs) { lastHighlighted = highs; }

    public Highlight[] getLastHighlighted() { return lastHighlighted; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }

    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }

    public void notifyDataSetChanged() { invalidate(); }

    private boolean dragDecelerationEnabled = true;

    /** Whether a drag's fling keeps the view moving after the touch ends (nothing flings here). */
    public void setDragDecelerationEnabled(boolean enabled) { dragDecelerationEnabled = enabled; }

    public boolean isDragDecelerationEnabled() { return dragDecelerationEnabled; }

    /** Shows [max] of x at most (MPAndroidChart's minimum zoom is not kept). */
    public void setVisibleXRange(float min, float max) { visibleXRange = max; }

    public float getVisibleXRange() { return visibleXRange > 0f ? visibleXRange : highestX() - lowestX(); }

    public float getLowestVisibleX() { return Float.isNaN(lowestVisibleX) ? lowestX() : lowestVisibleX; }

    public float getHighestVisibleX() { return getLowestVisibleX() + getVisibleXRange(); }

    public void moveViewToX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    private float lowestX() {
        if (data == null) return 0f;
        return Float.isNaN(xAxis.getAxisMinimum()) ? data.getXMin() : xAxis.getAxisMinimum();
    }

    private float highestX() {
        if (data == null) return 0f;
        return Float.isNaN(xAxis.getAxisMaximum()) ? data.getXMax() : xAxis.getAxisMaximum();
    }

    /**
     * Only gesture start and end reach the listener here, and without a listener touches go to the
     * plain View; MPAndroidChart's LineChart also drags, zooms and highlights on touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureListener == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) gestureListener.onChartGestureStart(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) gestureListener.onChartGestureEnd(event);
        return true;
    }

    /**
     * Draws only each data set's line, scaled to the data's own y range; MPAndroidChart also draws
     * axes, grid lines, a legend and, by default, circles at the points.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float left = getLowestVisibleX();
        float xRange = getVisibleXRange() > 0f ? getVisibleXRange() : 1f;
        float yRange = data.getYMax() - data.getYMin() > 0f ? data.getYMax() - data.getYMin() : 1f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float x = getPaddingLeft() + (e.getX() - left) / xRange * w;
                float y = getPaddingTop() + h - (e.getY() - data.getYMin()) / yRange * h;
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
