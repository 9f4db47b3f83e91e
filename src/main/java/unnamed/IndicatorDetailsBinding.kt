package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The indicator details screen: the details' views and the select and activate buttons. */
interface IndicatorDetailsBinding : ViewBinding {
    val indicatorDetailsView: AssetItemBinding
    val indicatorDetailsSelectionButton: View
    val indicatorDetailsActivationButton: View
}
