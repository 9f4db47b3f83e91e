/*
 * Shows popular questions in a RecyclerView, one TextView row per item. ListAdapter diffs each
 * submitted list through Diff, so it rebinds only the rows whose items changed. Binding sets the
 * row's text to the question and installs a click listener that carries the adapter, the item and
 * the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.repositories.support.models.common.CommonPopularQuestionItem
import com.qexpress.tool.R

/** The popular questions, one row each; a tapped row goes to [listener] (through [QuestionClickListener]). */
class PopularQuestionAdapter(
    val listener: QuestionItemListener<CommonPopularQuestionItem>
) : ListAdapter<CommonPopularQuestionItem, PopularQuestionAdapter.ViewHolder>(Diff) {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
        companion object {
            val LAYOUT_RES = R.layout.issue_category_item
        }
    }

    /**
     * The root of the inflated layout must be a TextView, or the cast throws a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(ViewHolder.LAYOUT_RES, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.questionText
        // A fresh listener is set on every bind, which replaces the old one, so a recycled row
        // never keeps the click of the item it showed before.
        holder.text.setOnClickListener(QuestionClickListener(this, item, holder, 1))
    }

    private object Diff : DiffUtil.ItemCallback<CommonPopularQuestionItem>() {
        /**
         * Rows count as the same question when their questionUrl matches, so an item whose text
         * changed is rebound in place instead of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: CommonPopularQuestionItem, newItem: CommonPopularQuestionItem) =
            oldItem.questionUrl == newItem.questionUrl

        override fun areContentsTheSame(oldItem: CommonPopularQuestionItem, newItem: CommonPopularQuestionItem) =
            oldItem == newItem
    }
}
