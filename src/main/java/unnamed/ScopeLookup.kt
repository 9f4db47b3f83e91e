/*
 * Returns a view model's viewModelScope, which is cancelled once that view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ScopeLookup {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
