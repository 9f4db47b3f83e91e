/*
 * ChartHost subclass created with a Context, optional attributes and zero default style, whose
 * background is set from the background colour resource.
 */
package com.base.feature.stub.usecases

import android.content.Context
import android.util.AttributeSet
import com.qexpress.tool.R
import unnamed.ChartHost
import unnamed.getColorDrawable

class StubGameLineChart(
    context: Context,
    attrs: AttributeSet?
) : ChartHost(context, attrs, 0) {

    init {
        background = getColorDrawable(R.color.background)
    }
}
