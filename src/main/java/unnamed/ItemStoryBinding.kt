/*
 * Wraps the views of one story row, an image, a title and a subtitle, as a ViewBinding whose root
 * is the view they were found in.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout item_story: one story's image, title and subtitle. */
class ItemStoryBinding(
    private val rootView: View,
    val image: ImageView,
    val title: TextView,
    val subtitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Looks each child up by id inside the given view, so that view must contain all three ids
         * before the binding is built.
         */
        fun bind(view: View) = ItemStoryBinding(
            view, view.findViewById(R.id.item_story_image), view.findViewById(R.id.item_story_title),
            view.findViewById(R.id.item_story_subtitle),
        )
    }
}
