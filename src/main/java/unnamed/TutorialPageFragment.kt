package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** One tutorial page: the item at [position] of the tutorial's pages, shown by initObservers. */
class TutorialPageFragment(private val position: Int, private val viewModelFactory: ViewModelFactory) : Fragment() {
    private val itemList: ItemList by activityViewModels { viewModelFactory }

    private lateinit var binding: TutorialPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TutorialPageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            initObservers(viewLifecycleOwner, Lifecycle.State.STARTED, flowOf(itemList.items[position])) { binding }
        }
    }
}
