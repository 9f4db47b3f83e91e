package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Tells when the Robot screen's views are shown. */
class RobotCommonViewsVisibilityController {
    private val ready = MutableStateFlow(false)

    fun setReady() {
        ready.value = true
    }

    suspend fun awaitReady() {
        ready.first { it }
    }

    private val visibility = RobotPartsVisibility()

    /** Whether each of the screen's parts shows. */
    fun getVisibility(): RobotPartsVisibility = visibility
}
