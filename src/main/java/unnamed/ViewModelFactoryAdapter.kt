package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryAdapter<T : ViewModel>(viewModelProvider: ServiceBundleProvider) : ViewModelProvider.Factory {

    /**
     * Only ComponentProvider is checked at runtime; T is erased, so a mismatch shows up later.
     */
    private val provider = viewModelProvider as ComponentProvider<T>

    // The provided T is handed back as the requested VM type without a runtime type check.
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return provider.get() as VM
    }

}
