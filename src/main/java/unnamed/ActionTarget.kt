package unnamed

import androidx.lifecycle.ViewModel

/** The view model a screen built on BaseFragment2 or BaseViewModelActivity acts on. */
abstract class ActionTarget : ViewModel() {
    /** Called when the screen is created (BaseViewModelActivity). */
    open fun onInit() {}
}
