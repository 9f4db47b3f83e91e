package unnamed

import androidx.lifecycle.ViewModel

/** The view model a screen built on BaseFragment2 acts on. */
abstract class ActionTarget : ViewModel()
