/*
 * Callers inflate a row into a parent first and then read its views. Subtitle is the only view
 * that may be null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** One asset row's views, valid after inflate. */
interface TradingAssetModerationBindingProviderApi {
    fun inflate(parent: ViewGroup): View

    val root: View
    val container: View
    val overlay: View
    val icon: ImageView
    val title: TextView
    val subtitle: TextView?
    val percents: TextView
    val binaryPercents: TextView
}
