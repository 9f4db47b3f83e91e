package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope. */
fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
