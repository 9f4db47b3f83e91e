package unnamed

import kotlinx.coroutines.CoroutineScope

object CoroutineScopeUtils {
    /** Runs [block] in the view model's own scope. */
    fun launchCoroutine(viewModel: ClickViewModel, block: suspend (CoroutineScope) -> Unit) {
        viewModel.launchIn(block)
    }
}
