package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The view of a bottom sheet: made in the sheet's onCreateView, released in its onDestroyView. */
interface BottomSheetBinding {
    fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    fun onDestroyView()

    fun getAssetsSelectionCloseButton(): ImageView

    fun getRecycler(): RecyclerView
}
