package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ViewModelsModule {
    /** Creates MainActivity's view model when the activity first asks for it. */
    fun provideViewModelFactory(create: () -> MainActivityViewModel): ViewModelProvider.Factory =
        viewModelFactory { initializer { create() } }
}
