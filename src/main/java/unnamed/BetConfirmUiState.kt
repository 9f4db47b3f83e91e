package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.qexpress.tool.R

/**
 * What the robot's deal confirmation shows: the first deal's amount; as the first commit's rows draw
 * it also its picture, message, duration, strategy, indicator and the one-click switch.
 */
data class BetConfirmUiState(
    val amount: String,
    val imageUrl: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    @StringRes val messageRes: Int? = null,
    val durationSeconds: Long = 0,
    val strategy: BetConfirmStrategy? = null,
    val indicator: Indicator = NO_INDICATOR,
    val autoDeals: Boolean = false,
    val onConfirm: suspend () -> Unit = {},
) {
    companion object {
        /** No indicator chosen. */
        val NO_INDICATOR = Indicator(Availability.FREE, "", "", title = R.string.indicator_title, tags = emptyList())
    }
}
