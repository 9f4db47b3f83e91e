/*
 * Turns a click into a rating on one of two widgets. Type 0 forwards the index to
 * StarViewGroup.onStarSelected. Any other type maps the index to a label by the JivoRatingBar's
 * scale and hands that label to onRatingSelected.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.base.feature.alertdialog.screen.StarViewGroup
import com.jivosite.sdk.ui.views.JivoRatingBar

class RatingClickListener(
    private val group: ViewGroup,
    private val rating: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // group must match type: a StarViewGroup for 0, a JivoRatingBar otherwise, or the cast
            // throws ClassCastException.
            0 -> StarViewGroup.onStarSelected(group as StarViewGroup, rating)
            else ->
                with(group as JivoRatingBar) {
                    // rating is a zero-based index read against the scale. For
                    // example, with "three", index 1 gives "normal". Indexes past the last label
                    // fall into the else branch.
                    val ratingValue = when (scale) {
                        "two" -> when (rating) {
                            // On the "two" scale index 0 means good and every other index bad, the
                            // reverse of the other scales' order.
                            0 -> "good"
                            else -> "bad"
                        }
                        "three" -> when (rating) {
                            0   -> "bad"
                            1   -> "normal"
                            else-> "good"
                        }
                        else -> when (rating) {
                            0   -> "bad"
                            1   -> "badnormal"
                            2   -> "normal"
                            3   -> "goodnormal"
                            else-> "good"
                        }
                    }
                    // If onRatingSelected is null, the ?. call skips it and the click has no
                    // effect.
                    onRatingSelected?.invoke( ratingValue)
                }
        }


    }
}
