/*
 * Wires the popular questions part of the layout to the QuestionRouter view model. It builds an
 * adapter whose clicks launch router.onPopularQuestionClick. It then collects two router flows
 * while the view is at least STARTED: the search text, which is pushed into the EditText, and the
 * question list, which is submitted to the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * The Support tab's popular questions part: the search box and the knowledge base's popular
 * questions; a tapped question goes to [QuestionRouter.onPopularQuestionClick] with its 1-based place.
 */
class PopularQuestionsFragment(
    private val viewModelFactory: ViewModelFactory
) : Fragment(R.layout.support_popular_questions_part) {

    val router: QuestionRouter by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val search = view.findViewById<EditText>(R.id.support_search_field)
        // Every coroutine here runs in the view's lifecycle scope, so each one stops when the view
        // is destroyed, even if the fragment itself lives on.
        val owner = viewLifecycleOwner
        val adapter = PopularQuestionAdapter { item, position -> owner.lifecycleScope.launch { router.onPopularQuestionClick(item, position) } }
        view.findViewById<RecyclerView>(R.id.popular_questions_container).adapter = adapter
        owner.lifecycleScope.launch {
            router.searchField.text.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect {
                // The text is set only when it differs, so that echoing the field's own current
                // value neither moves the cursor nor fires text-change callbacks.
                if (search.text.toString() != it) search.setText(it)
            }
        }
        owner.lifecycleScope.launch {
            router.popularQuestions.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect(adapter::submitList)
        }
    }
}
