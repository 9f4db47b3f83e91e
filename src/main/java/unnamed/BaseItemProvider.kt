package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A list item's part: its bindings, its resources and its view model. */
abstract class BaseItemProvider(
    val bindingProviderFactory: BindingProviderFactory,
    val resourceProvider: AccountItemResourceProvider
) : Fragment() {
    abstract val viewModel: Lazy<ViewModel>
}
