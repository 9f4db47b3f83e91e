/*
 * Declares the contract for an asset row: an implementation inflates the row's layout, exposes its
 * views and later releases them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** An asset row's views: valid between inflate and unbind. */
interface ItemViewBinding {
    val root: View
    val allView: LinearLayout
    val binaryPercents: TextView
    val icon: ImageView
    val title: TextView
    val percents: TextView

    /**
     * The viewGroup may be null when the row is inflated without a parent.
     */
    fun inflate(inflater: LayoutInflater, viewGroup: ViewGroup?): View

    fun unbind()
}
