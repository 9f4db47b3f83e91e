/*
 * Shows issue categories in a RecyclerView, one text row each, and lets ListAdapter diff new
 * lists. Rows inflated from issue_category_item are cast to TextView, so that layout's root must
 * be a TextView. Each bind sets the row's name and a new click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.repositories.support.models.common.CommonQuestionCategoryItem
import com.qexpress.tool.R

/** The issue categories, one row each; a tapped row goes to [listener] (through [QuestionClickListener]). */
class IssueCategoriesAdapter(
    val listener: QuestionItemListener<CommonQuestionCategoryItem>
) : ListAdapter<CommonQuestionCategoryItem, IssueCategoriesAdapter.ViewHolder>(Diff) {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.issue_category_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        /**
         * The listener is replaced on every bind, so a recycled row never keeps an earlier item.
         */
        holder.text.setOnClickListener(QuestionClickListener(this, item, holder, 0))
    }

    private object Diff : DiffUtil.ItemCallback<CommonQuestionCategoryItem>() {
        /**
         * Rows are matched by category URL, so two categories sharing a URL count as one item.
         */
        override fun areItemsTheSame(oldItem: CommonQuestionCategoryItem, newItem: CommonQuestionCategoryItem) =
            oldItem.categoryUrl == newItem.categoryUrl

        override fun areContentsTheSame(oldItem: CommonQuestionCategoryItem, newItem: CommonQuestionCategoryItem) =
            oldItem == newItem
    }
}
