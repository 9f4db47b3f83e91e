/*
 * Labels three risk levels: LOW and MEDIUM keep the white default colour, HIGH alone takes the
 * error colour, and none of them sets an icon.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.qexpress.tool.R

/** How much a strategy risks, with its label. */
enum class RiskInfo(@StringRes val labelRes: Int, @ColorRes val colorRes: Int = R.color.white, @DrawableRes val iconRes: Int? = null) {
    LOW(R.string.risk_low),
    MEDIUM(R.string.risk_medium),
    HIGH(R.string.risk_high, R.color.accountErrorText),
}
