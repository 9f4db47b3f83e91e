package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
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
        val container = view.findViewById<LinearLayout>(R.id.popular_questions_container)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            router.searchField.text.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect {
                if (search.text.toString() != it) search.setText(it)
            }
        }
        owner.lifecycleScope.launch {
            router.popularQuestions.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { questions ->
                container.removeAllViews()
                questions.forEachIndexed { index, item ->
                    val row = LayoutInflater.from(view.context).inflate(R.layout.issue_category_item, container, false) as TextView
                    row.text = item.questionText
                    row.setOnClickListener { owner.lifecycleScope.launch { router.onPopularQuestionClick(item, index + 1) } }
                    container.addView(row)
                }
            }
        }
    }
}
