/*
 * Inflates the asset selection bottom sheet layout and checks that four required child views are
 * present. It then keeps the close button and the recycler in a holder until the view is
 * destroyed. createView must run before either getter is called. After onDestroyView clears the
 * holder, the getters throw because of the non-null assertion.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.qexpress.tool.R

class AssetSelectionBottomSheetBinding : BottomSheetBinding {
    private var binding: AssetSelectionBindingFields? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false for attachToRoot makes inflate return the layout's own root, which the
        // caller attaches to the container.
        val view: View = inflater.inflate(
            R.layout.asset_selection_moderation_bottom_sheet_dialog_fragment,
            container,
            false
        )
        
        val assetsSelectionCloseButton =
            ViewBindings.findChildViewById<ImageView>(view, R.id.assets_selection_close_button)
        if (assetsSelectionCloseButton == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources
                    .getResourceName(R.id.assets_selection_close_button)}"
            )
        }

        // The title and the switch card are only checked for presence, not stored, so any missing
        // view fails at creation time rather than later.
        ViewBindings.findChildViewById<TextView>(view, R.id.assets_selection_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources
                    .getResourceName(R.id.assets_selection_title)}"
            )

        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.item_switch_card)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources
                    .getResourceName(R.id.item_switch_card)}"
            )

        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
        if (recycler == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources
                    .getResourceName(R.id.recycler)}"
            )
        }

        // The cast requires the layout's root element to be a FrameLayout; any other root type
        // throws ClassCastException here.
        val root = view as FrameLayout
        binding = AssetSelectionBindingFields(
            root,
            assetsSelectionCloseButton,
            recycler
        )
        return root
    }

    override fun onDestroyView() {
        // Dropping the holder releases the references to the destroyed view hierarchy.
        binding = null
    }

    /**
     * Throws NullPointerException if called before createView or after onDestroyView.
     */
    override fun getAssetsSelectionCloseButton(): ImageView = binding!!.assetsSelectionCloseButton

    override fun getRecycler(): RecyclerView = binding!!.recycler
}
