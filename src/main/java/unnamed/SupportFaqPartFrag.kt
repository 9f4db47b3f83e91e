/*
 * Builds the part's view bindings once the view exists. It then hands the FAQ items flow to
 * collectFaqItems, together with the view's lifecycle owner and the STARTED state, from a
 * coroutine tied to the view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/** The support screen's FAQ part: the questions of [faqItemsSource] by section. */
class SupportFaqPartFrag(private val faqItemsSource: FaqItemsSource) : Fragment(R.layout.support_faq_part) {
    /**
     * It is set again on each onViewCreated. Reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SupportFaqPartBinding
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SupportFaqPartBinding(view)
        // The view's lifecycle scope cancels this coroutine when the view is destroyed, so a
        // recreated view starts its own collection.
        viewLifecycleOwner.lifecycleScope.launch {
            collectFaqItems(viewLifecycleOwner, Lifecycle.State.STARTED, faqItemsSource.faqItems)
        }
    }
}
