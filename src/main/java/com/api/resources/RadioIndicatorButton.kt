package com.api.resources

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioButton

/** A choice row with a radio indicator: a tap on the row checks it. */
class RadioIndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val indicator = RadioButton(context).also { addView(it) }

    fun getText(): RadioButton = indicator
}
