package unnamed

import androidx.lifecycle.ViewModel

/** A list screen's view model (ViewModelProviderImpl). */
open class ListViewModel : ViewModel()
