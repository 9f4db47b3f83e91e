package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes each screen's view model with the maker registered for its class. */
class ViewModelFactory(private val viewModels: Map<Class<out ViewModel>, () -> ViewModel>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val maker = viewModels[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")
        return maker() as T
    }

    /** The factory for [owner]'s view models: this one makes every screen's. */
    fun createInstance(owner: Any): ViewModelFactory = this
}
