/*
 * Base list fragment whose view setup builds a list adapter from a diff callback and a FAQ action
 * handler, attaches it to the recycler view, then starts collecting items in the view lifecycle
 * scope. After that it sets up the toolbar against the hosting activity. Subclasses supply
 * createViewModel.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

abstract class AbstractListFragment<VM>(
    final override val binding: ViewBindingHolder,
    languageFactory: LanguageFactory,
    resourcesProvider: ResourcesProvider,
    callback: ListCallback,
    val eventsFlowsProvider: EventsFlowsProvider,
    val reporter: AnalyticsTracker,

) : BaseListFragment(
    binding,
    languageFactory,
    resourcesProvider,
    callback
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The screen's view model (ViewModelProviderImpl). */
    abstract fun createViewModel(): VM

    /**
     * Final, so subclasses cannot change this wiring. super.onViewCreated runs before the adapter
     * is built.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val diffCallback = DiffCallback()
        // scopeProvider!! throws NullPointerException if scopeProvider is still null here.
        val adapter = FaqItemsAdapter(
            languageFactory,
            resourcesProvider,
            callback,
            diffCallback,
            FaqActionHandler(scopeProvider!!)
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        val faqInitScope = scopeProvider!!.onInit
        val lifecycleActiveState = Lifecycle.State.CREATED
        // The view lifecycle scope cancels this collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectFaqItems(viewLifecycleOwner, lifecycleActiveState, faqInitScope, adapter)
        }

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        binding.toolbar.setupToolbar(requireActivity() as AppCompatActivity)
    }
}
