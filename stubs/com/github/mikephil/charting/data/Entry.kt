// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart is not served):
// one point of a chart's data set.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
