/*
 * Shows one tutorial page. onCreateView inflates the page's binding and keeps it. onViewCreated
 * then starts a coroutine tied to the view's lifecycle. That coroutine hands initObservers the
 * adapter's items as a flow, wrapped in a FilterFlow with this page's position, together with the
 * binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/** One tutorial page: the item at [position] of the adapter's pages (picked by FilterFlow), shown by initObservers. */
class TutorialPageFragment(
    private val position: Int,
    private val adapter: TutorialPagerAdapter,
) : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TutorialPageBinding

    /**
     * Not attached to the container, because the fragment machinery adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TutorialPageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This scope is cancelled when the view is destroyed, so the observers never outlive the
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // The binding is passed as a lambda, read only when initObservers calls it.
            initObservers(viewLifecycleOwner, Lifecycle.State.STARTED, FilterFlow(adapter.items.asFlow(), FilterState(adapter, position))) { binding }
        }
    }
}
