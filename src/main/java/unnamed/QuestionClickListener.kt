/*
 * Forwards a click on a question row to its adapter's listener, picking the category or
 * popular-question path by type.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.api.core.backend.repositories.support.models.common.CommonPopularQuestionItem
import com.api.core.backend.repositories.support.models.common.CommonQuestionCategoryItem
import unnamed.IssueCategoriesAdapter as QuestionCategoryAdapter

class QuestionClickListener(
        private val adapter: RecyclerView.Adapter<*>,
        private val item: Any,
        private val holder: RecyclerView.ViewHolder,
        private val type: Int) : View.OnClickListener {

    /**
     * Positions passed on are one-based: adapter position plus one, so the first row reports 1.
     */
    override fun onClick(view: View) {
        // Type 0 expects a category adapter, item and holder; any other value expects the
        // popular-question kinds, and a mismatched cast throws.
        if (type == 0) {
            (adapter as QuestionCategoryAdapter).listener
                    .onItemClick(item as CommonQuestionCategoryItem, (holder as QuestionCategoryAdapter.ViewHolder).adapterPosition + 1)
        } else {
            val layoutRes = PopularQuestionAdapter.ViewHolder.LAYOUT_RES
            (adapter as PopularQuestionAdapter).listener
                    .onItemClick(item as CommonPopularQuestionItem, (holder as PopularQuestionAdapter.ViewHolder).adapterPosition + 1)
        }
    }

}
