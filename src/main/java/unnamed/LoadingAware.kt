package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen that tells whether it has loaded: true once its setup has run. */
interface LoadingAware {
    val loadingState: MutableStateFlow<Boolean?>
}
