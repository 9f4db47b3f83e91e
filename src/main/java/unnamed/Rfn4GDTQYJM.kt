package unnamed

import android.view.View

/** The views of a screen part built on BaseChartHandler; its root is [vMfZwhIkxVODIH3o4CT]. */
interface Rfn4GDTQYJM : ScreenBinding {
    fun vMfZwhIkxVODIH3o4CT(): View

    override fun getRoot(): View = vMfZwhIkxVODIH3o4CT()
}
