package unnamed

import androidx.lifecycle.ViewModel

/** A form's view model: what the form's button starts. */
abstract class ViewModelTarget : ViewModel() {
    abstract suspend fun onClick()
}
