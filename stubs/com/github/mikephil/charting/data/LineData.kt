// Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart is not served):
// the data sets a LineChart draws, with their common bounds.
package com.github.mikephil.charting.data

class LineData(vararg sets: LineDataSet) {
    val dataSets: MutableList<LineDataSet> = sets.toMutableList()

    val dataSetCount: Int get() = dataSets.size

    fun getDataSetByLabel(label: String, ignorecase: Boolean): LineDataSet? =
        dataSets.firstOrNull { it.label.equals(label, ignorecase) }

    fun clearValues() = dataSets.forEach { it.clear() }

    private fun all() = dataSets.flatMap { it.values }

    val xMin: Float get() = all().minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = all().maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = all().minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = all().maxOfOrNull { it.y } ?: 0f
}
