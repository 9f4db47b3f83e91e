package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Whether a screen shows as loading, set and cleared by its owner. */
interface LoadingStateProvider {
    val loadingState: StateFlow<Boolean>

    fun showLoading()

    fun hideLoading()
}
