/*
 * A list fragment that passes its dependencies to AbstractListFragment and builds its
 * ListViewModel through the injected factory.
 */
package unnamed

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderImpl(
    binding: ViewBindingHolder,
    languageFactory: LanguageFactory,
    resourcesProvider: ResourcesProvider,
    private val viewModelFactory: ViewModelProvider.Factory,
    callback: ViewCallback<Items>,
    eventsFlowsProvider: EventsFlowsProvider,
    reporter: AnalyticsTracker
) : AbstractListFragment<ListViewModel>(
    binding,
    languageFactory,
    resourcesProvider,
    callback,
    eventsFlowsProvider,
    reporter
) {
    override fun createViewModel(): ListViewModel {
        // viewModels is scoped to this fragment's store, so the factory runs only when the store
        // holds no ListViewModel; otherwise the stored instance is returned.
        return viewModels<ListViewModel> { viewModelFactory }.value
    }

}
