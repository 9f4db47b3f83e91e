package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of one asset in a list, the indicator details' page among them. */
interface AssetItemBinding : ViewBinding {
    val titleText: TextView
    val indicatorDetailsBottomCard: View
    val indicatorDetailsIcon: ImageView
    val indicatorDetailsPageIllustration: ImageView
    val indicatorDetailsLockIcon: View
    val indicatorDetailsTags: ViewGroup
    val indicatorDetailsDescription: TextView
    val indicatorDetailsBottomCardDescriptionThird: View
    val descriptionFirst: TextView
    val descriptionSecond: TextView
}
