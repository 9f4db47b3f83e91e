/*
 * Inflates the asset-selection bottom sheet layout, checks that each required child view exists,
 * and keeps the needed children in a binding that the AssetSelectionView properties read from.
 * createView must run before any property getter is used, and destroyView clears the binding,
 * after which the getters fail on `!!`. Some children, such as asset_text, assets_selection_title
 * and the three dividers, are only checked for presence and are not kept.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.materialswitch.MaterialSwitch
import com.qexpress.tool.R

class AssetSelectionBottomSheetView : AssetSelectionView {

    @JvmField
    var binding: AssetSelectionBottomSheetDialogFragmentBinding? = null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // With attachToRoot false, the parent only supplies layout params and the caller is left
        // to add the view.
        val view = inflater.inflate(R.layout.asset_selection_bottom_sheet_dialog_fragment, parent, false)
        // Every required child must be present; the first missing one is reported by its resource name
        var missingId = R.id.asset_text
        // The block is left through return@run at the first lookup that yields null, with
        // missingId still holding that child's ID; only when every lookup succeeds does the
        // function return from inside the block. For example, if big_time is absent, missingId is
        // R.id.big_time when control reaches the throw.
        run {
            if (ViewBindings.findChildViewById<TextView>(view, R.id.asset_text) == null) return@run
            missingId = R.id.assets_selection_close_button
            val assetsSelectionCloseButton =
                ViewBindings.findChildViewById<ImageView>(view, R.id.assets_selection_close_button) ?: return@run
            missingId = R.id.assets_selection_title
            if (ViewBindings.findChildViewById<TextView>(view, R.id.assets_selection_title) == null) return@run
            missingId = R.id.big_time
            val bigTime = ViewBindings.findChildViewById<TextView>(view, R.id.big_time) ?: return@run
            missingId = R.id.divider_asset_switch
            if (ViewBindings.findChildViewById<View>(view, R.id.divider_asset_switch) == null) return@run
            missingId = R.id.divider_header_asset
            if (ViewBindings.findChildViewById<View>(view, R.id.divider_header_asset) == null) return@run
            missingId = R.id.divider_recycler_asset
            if (ViewBindings.findChildViewById<View>(view, R.id.divider_recycler_asset) == null) return@run
            missingId = R.id.item_description
            val itemDescription = ViewBindings.findChildViewById<TextView>(view, R.id.item_description) ?: return@run
            missingId = R.id.item_switch
            val itemSwitch = ViewBindings.findChildViewById<MaterialSwitch>(view, R.id.item_switch) ?: return@run
            missingId = R.id.item_switch_card
            val itemSwitchCard = ViewBindings.findChildViewById<MotionLayout>(view, R.id.item_switch_card) ?: return@run
            missingId = R.id.item_title
            val itemTitle = ViewBindings.findChildViewById<TextView>(view, R.id.item_title) ?: return@run
            missingId = R.id.little_time
            val littleTime = ViewBindings.findChildViewById<TextView>(view, R.id.little_time) ?: return@run
            missingId = R.id.recycler
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler) ?: return@run
            // Assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            val rootView = view as FrameLayout
            binding = AssetSelectionBottomSheetDialogFragmentBinding(
                rootView,
                assetsSelectionCloseButton,
                bigTime,
                itemDescription,
                itemSwitch,
                itemSwitchCard,
                itemTitle,
                littleTime,
                recycler,
            )
            // Returns the root only after the binding has been stored, so the getters work as soon
            // as the view is handed back.
            return rootView
        }
        // getResourceName yields the full package:type/entry form, which names the missing child
        // in the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * After this, every property getter throws NullPointerException until createView runs again.
     */
    override fun destroyView() { binding = null }

    /**
     * Each getter dereferences binding with `!!`, so it is valid only between createView and
     * destroyView.
     */
    override val assetsSelectionCloseButton: ImageView get() = binding!!.assetsSelectionCloseButton
    override val itemSwitchCard: MotionLayout get() = binding!!.itemSwitchCard
    override val itemSwitch: MaterialSwitch get() = binding!!.itemSwitch
    override val itemDescription: TextView get() = binding!!.itemDescription
    /**
     * title is backed by the item_title view; assets_selection_title is checked but not bound.
     */
    override val title: TextView get() = binding!!.itemTitle
    override val recycler: RecyclerView get() = binding!!.recycler
}
