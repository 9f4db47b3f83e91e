// Stand-in for MPAndroidChart's OnChartGestureListener (com.github.PhilJay:MPAndroidChart is not
// served): told when a touch gesture on the chart starts and ends.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me);

    void onChartGestureEnd(MotionEvent me);
}
