package unnamed

import android.view.View

/**
 * A shared click listener by case: 22, a bet duration's row, gives the row's duration to its
 * click handler (none while the row has none); 26, the issue categories' "view all", opens the
 * in-app knowledge base.
 */
class ClickHandlerTask(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            22 -> {
                val holder = owner as TimeItemViewHolder
                holder.betOutcome?.let(holder.onItemClick)
            }
            26 -> {
                val fragment = owner as IssueCategoriesFragment
                (fragment.requireActivity() as MainActivity).cicerone.router.navigateTo(FragmentsModule.KnowledgeBaseScreen(), null)
            }
        }
    }
}
