/*
 * Supplies the unavailable-trading title and description from the context's string resources. It
 * picks a color resource id by selection state, and its clear does nothing.
 */
package unnamed

import android.content.Context
import com.qexpress.tool.R

class UnavailableTradingResources(
    val context: Context,
) : ResourceProvider4 {

    override fun clear() {
        //Ignore
    }

    /**
     * Read from resources on each access rather than cached.
     */
    override val title: String
        get() = context.getString(R.string.unavailable_trading_tittle)
    override val description: String
        get() = context.getString(R.string.unavailable_trading_description)

    override fun getBackgroundColor(selected: Boolean): Int {
        // Returns a resource id, not a resolved color: selected gives surface, otherwise
        // background.
        return if (selected) R.color.surface else R.color.background
    }
}
