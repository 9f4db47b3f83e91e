/*
 * Binds the indicator_details layout by looking up every view once, when the object is built. It
 * serves as the details screen binding and also, through indicatorDetailsView returning itself, as
 * the asset item binding for the details card. Each lookup is assigned to a non-null type, so a
 * missing id throws during construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qexpress.tool.R

/** The views of layout indicator_details: an indicator's details page and its select and activate buttons. */
class IndicatorDetailsViews(private val rootView: View) : IndicatorDetailsBinding, AssetItemBinding {
    override fun getRoot(): View = rootView

    /**
     * The same object, since the page's views below also implement AssetItemBinding.
     */
    override val indicatorDetailsView: AssetItemBinding get() = this
    override val indicatorDetailsSelectionButton: View = rootView.findViewById(R.id.indicator_details_selection_button)
    override val indicatorDetailsActivationButton: View = rootView.findViewById(R.id.indicator_details_activation_button)
    override val titleText: TextView = rootView.findViewById(R.id.title_text)
    override val indicatorDetailsBottomCard: View = rootView.findViewById(R.id.indicator_details_bottom_card)
    override val indicatorDetailsIcon: ImageView = rootView.findViewById(R.id.indicator_details_icon)
    override val indicatorDetailsPageIllustration: ImageView = rootView.findViewById(R.id.indicator_details_page_illustration)
    override val indicatorDetailsLockIcon: View = rootView.findViewById(R.id.indicator_details_lock_icon)
    override val indicatorDetailsTags: ViewGroup = rootView.findViewById(R.id.indicator_details_tags)
    override val indicatorDetailsDescription: TextView = rootView.findViewById(R.id.indicator_details_description)
    override val indicatorDetailsBottomCardDescriptionThird: View = rootView.findViewById(R.id.indicator_details_bottom_card_description_third)
    override val descriptionFirst: TextView = rootView.findViewById(R.id.description_first)
    override val descriptionSecond: TextView = rootView.findViewById(R.id.description_second)

    companion object {
        // Inflates without attaching and adds the view only when asked; with a non-null parent,
        // layout params still come from that parent, and with a null parent the view stays
        // unattached.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            IndicatorDetailsViews(inflater.inflate(R.layout.indicator_details, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
