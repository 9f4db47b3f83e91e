package unnamed

import android.view.View

/** The views of a screen part built on BaseChartHandler; its root is [root]. */
interface ScreenPartBinding : ScreenBinding {
    fun root(): View

    override fun getRoot(): View = root()
}
