package unnamed

import androidx.lifecycle.ViewModel

/** A screen whose view model of type [VM] is made when first read. */
interface ViewModelOwner<VM : ViewModel> {
    val viewModel: Lazy<VM>
}
