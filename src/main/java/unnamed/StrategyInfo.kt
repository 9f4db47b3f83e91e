package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A strategy as the chooser shows it: its mode, texts, risk, pictures, the tier shown to users
 * without PRO (null with PRO), the balance it wants (in the user's currency), whether it shows as
 * PRO and whether it can't be chosen.
 */
data class StrategyInfo(
    val mode: AllocationMode,
    @StringRes val title: Int,
    val tier: StrategyTier?,
    @StringRes val descriptionRes: Int,
    val riskInfo: RiskInfo,
    @DrawableRes val illustrationRes: Int,
    val mini: String,
    val chartUrl: String,
    @StringRes val textRes: Int?,
    val price: String = "",
    val isPro: Boolean = false,
    val isLocked: Boolean = false,
    val isSelected: Boolean = false,
) {
    val id: String get() = mode.name

    /** The picture over the illustration (the mini chart) and the balance the at-least text names. */
    val illustrationUrl: String get() = mini

    val textArgs: String get() = price
}
