/*
 * Gives the rows' highlight colour as the primary colour resource, resolved through the given
 * context each time it is asked.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.qexpress.tool.R

/** The bet duration rows' colours. */
class TimeItemColors(private val context: Context) : ResourcesProvider {
    override fun getHighlightColor(): Int = ContextCompat.getColor(context, R.color.primary)
}
