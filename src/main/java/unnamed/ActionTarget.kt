package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The view model a screen built on BaseFragment2 or BaseViewModelActivity acts on. */
abstract class ActionTarget : ViewModel() {
    /** Called when the screen is created (BaseViewModelActivity). */
    open fun onInit() {}

    /** Called on a back press of the screen (BackPressHandler). */
    open fun onBackPressed() {}

    /** Runs [block] in the view model's scope, for the steps of [onInit]. */
    fun launchInInit(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
