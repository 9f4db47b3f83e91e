package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch

/** The asset selection sheet's views, valid between createView and destroyView. */
interface AssetSelectionView {
    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View

    fun destroyView()

    val assetsSelectionCloseButton: ImageView
    val itemSwitchCard: MotionLayout
    val itemSwitch: MaterialSwitch
    val itemDescription: TextView
    val title: TextView
    val recycler: RecyclerView

    /** The list under the collector's name. */
    val recyclerView: RecyclerView get() = recycler
}
