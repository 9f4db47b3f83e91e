package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope of work that outlives a screen; a view model built on it without one (the robot's
 * investment and limits view models) works in its own scope.
 */
open class ScopeProvider(private val givenScope: CoroutineScope? = null) : ActionTarget() {
    val scope: CoroutineScope get() = givenScope ?: viewModelScope

    /** Runs [block] in [scope]. */
    fun launchIn(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
}
