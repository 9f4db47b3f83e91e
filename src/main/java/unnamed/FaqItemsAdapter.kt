/*
 * Shows a list of FAQ questions in a RecyclerView. Each row is inflated from faq_item and shows
 * its title, formatted from the item's string resources. A tap hands the item first to the action
 * handler, then to the callback. The diff callback decides which rows rebind when a new list is
 * submitted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qexpress.tool.R

/** A FAQ list's rows (layout faq_item): each question's title; a tap goes to the action handler and the callback. */
class FaqItemsAdapter(
    private val languageFactory: LanguageFactory,
    private val resourcesProvider: ResourcesProvider,
    private val callback: ListCallback,
    diffCallback: DiffCallback,
    private val actionHandler: FaqActionHandler,
) : ListAdapter<FaqItem, FaqItemsAdapter.FaqItemHolder>(diffCallback) {

    class FaqItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.faq_item_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FaqItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.faq_item, parent, false))

    override fun onBindViewHolder(holder: FaqItemHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        // textNumberArgs holds string resource ids; each is resolved and passed as a format
        // argument, and null means no arguments.
        holder.text.text = context.getString(item.titleRes, *item.textNumberArgs?.map { context.getString(it) }?.toTypedArray().orEmpty())
        holder.itemView.setOnClickListener {
            // The handler runs first, so the scope's selected item is already set when the
            // callback reacts.
            actionHandler(item)
            callback.onItemClick(item)
        }
    }
}
