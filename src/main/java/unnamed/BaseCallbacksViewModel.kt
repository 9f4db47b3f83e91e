package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** A view model that tells its [callbacks] what the user did. */
open class BaseCallbacksViewModel(val callbacks: Any) : ViewModel() {
    /** [flow] as a state kept while the view model lives, [initial] until it emits. */
    fun <T> viewModelStateFlow(flow: Flow<T>, initial: T): StateFlow<T> =
        flow.stateIn(viewModelScope, SharingStarted.Eagerly, initial)
}
