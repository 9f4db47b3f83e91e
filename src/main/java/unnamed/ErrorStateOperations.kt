package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the error a screen shows until it is hidden or another one is shown. */
class ErrorStateOperations : ErrorOperations {
    private val error = MutableStateFlow<ProfileEvent.Show?>(null)

    override fun errorFlow() = error.asStateFlow()

    override fun show(scope: CoroutineScope, event: ProfileEvent.Show) {
        error.value = event
    }

    override fun hideError() {
        error.value = null
    }
}
