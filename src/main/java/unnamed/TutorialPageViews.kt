/*
 * Looks up one tutorial page's views from a layout at construction; the nullable properties hold
 * null when the layout has no view with that id.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.qexpress.tool.R

class TutorialPageViews(layout: ViewGroup) {

    val imageView: AppCompatImageView = layout.findViewById(R.id.image)
    val progressBar: ProgressBar? = layout.findViewById(com.qexpress.tool.R.id.progress)
    val statusIcon: AppCompatImageView? = layout.findViewById(com.qexpress.tool.R.id.status)

    init {
        // The time view is looked up but not kept
        layout.findViewById<TextView>(R.id.time)
    }

    /**
     * Property initializers and the init block run in declaration order, so this lookup runs after
     * the time lookup.
     */
    val errorText: TextView? = layout.findViewById(com.qexpress.tool.R.id.error)
    val placeholderImage: AppCompatImageView? = layout.findViewById(com.qexpress.tool.R.id.placeholder)

}
