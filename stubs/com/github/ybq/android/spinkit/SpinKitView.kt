// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit is not served): an
// indeterminate progress spinner, as the layouts use it.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
