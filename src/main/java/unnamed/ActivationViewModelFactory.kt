package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the activation screen's view model from the activation's steps. */
class ActivationViewModelFactory(private val stepsContract: ActivationStepsContract) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = stepsContract.getViewModel() as T
}
