package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of a web-view screen ([BaseWebViewFragment2]): it asks for the page's first load,
 * says whether the loading view shows, and asks for refreshes.
 */
open class WebViewModel : ActionTarget() {
    private val initialLoads = MutableStateFlow(Unit)

    /** The page's first load, once the screen is there. */
    val initialLoadFlow: Flow<Unit> = initialLoads

    /** Whether the loading view shows in place of the web view: until the page has finished. */
    val visibilityFlow = MutableStateFlow(true)

    val refreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each time the screen's web view client changes. */
    val webClientFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun onPageFinished() {
        visibilityFlow.value = false
    }
}
