package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.repositories.support.models.common.CommonQuestionCategoryItem
import com.qexpress.tool.R

/** The issue categories, one row each; a tapped row goes to [onClick]. */
class IssueCategoriesAdapter(
    private val onClick: (CommonQuestionCategoryItem) -> Unit
) : ListAdapter<CommonQuestionCategoryItem, IssueCategoriesAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.issue_category_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<CommonQuestionCategoryItem>() {
        override fun areItemsTheSame(oldItem: CommonQuestionCategoryItem, newItem: CommonQuestionCategoryItem) =
            oldItem.categoryUrl == newItem.categoryUrl

        override fun areContentsTheSame(oldItem: CommonQuestionCategoryItem, newItem: CommonQuestionCategoryItem) =
            oldItem == newItem
    }
}
