/*
 * Binds an unlock-indicators bottom sheet: it inflates the sheet layout and checks that its
 * required child views exist. It then fills the image, title and description from the data and
 * makes the button dismiss the dialog.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import com.qexpress.tool.R

class IndicatorsSheetItem(
        provider: DataProvider,
        callbacks: ItemCallbacks
) : BaseItem<UnlockIndicatorsData, IndicatorsSheetBinding>(provider, callbacks) {

    override fun getBindingInflater() = IndicatorsSheetInflater

    override fun bind(data: UnlockIndicatorsData) {
        // The binding comes from onInit before any view is set.
        val binding = onInit()

        with(binding) {
            image.load(data.imageUrl, R.drawable.big_picture_placeholder)

            title.text = getString(data.titleRes)
            description.text = getString(data.descriptionRes)

            // The button only closes the sheet and reports no action to the callbacks.
            button.setOnClickListener { dialogFragment.dismiss() }
        }
    }

    /**
     * Its invoke signature matches the (inflater, parent, attach) shape of a generated
     * view-binding inflate function.
     */
    object IndicatorsSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> IndicatorsSheetBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IndicatorsSheetBinding {
            // The view is always inflated unattached and added by hand when requested. A null
            // parent with attachToParent true fails at `parent!!`.
            val view = inflater.inflate(R.layout.unlock_indicators_bottom_sheet, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // Id of the view looked up last; reported when that view is missing
            var missingId = R.id.button
            // Views are looked up one at a time in a fixed order, and each nested check advances
            // missingId first. The image card and top drag icon are checked for presence but left
            // out of the binding.
            val button = ViewLookup.findChildViewById(view, R.id.button) as MaterialButton?
            if (button != null) {
                missingId = R.id.description
                val description = ViewLookup.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    missingId = com.appsflyer.R.id.image
                    val image = ViewLookup.findChildViewById(view, com.appsflyer.R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.image_card
                        if ((ViewLookup.findChildViewById(view, R.id.image_card) as MaterialCardView?) != null) {
                            missingId = com.appsflyer.R.id.title
                            val title = ViewLookup.findChildViewById(view, com.appsflyer.R.id.title) as TextView?
                            if (title != null) {
                                missingId = R.id.top_drag_icon
                                if ((ViewLookup.findChildViewById(view, R.id.top_drag_icon) as ImageView?) != null) {
                                    return IndicatorsSheetBinding(view as ConstraintLayout, button, description, image, title)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. The message names the view whose lookup
            // failed.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
