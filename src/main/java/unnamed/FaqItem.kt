package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One FAQ question: its title (formatted with the strings of [textNumberArgs]) and its answer
 * (formatted with [textArgs]).
 */
data class FaqItem(
    val category: FaqCategory,
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val textArgs: List<String> = emptyList(),
    val textNumberArgs: List<Int>? = null,
)
