package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** A FAQ list screen: its views from [binding], its questions from [scopeProvider]. */
abstract class BaseListFragment(
    open val binding: ViewBindingHolder,
    val languageFactory: LanguageFactory,
    val resourcesProvider: ResourcesProvider,
    val callback: ListCallback,
) : Fragment() {
    var scopeProvider: FaqListScope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.inflate(inflater, container)

    override fun onDestroyView() {
        binding.clearBinding()
        super.onDestroyView()
    }

    /** Shows each list of questions the flow gives while the owner is at least in [state]. */
    suspend fun collectFaqItems(owner: LifecycleOwner, state: Lifecycle.State, faqItems: Flow<List<FaqItem>>, adapter: FaqItemsAdapter) {
        owner.repeatOnLifecycle(state) {
            faqItems.collect { adapter.submitList(it) }
        }
    }
}
