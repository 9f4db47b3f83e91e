package unnamed

import androidx.annotation.ColorRes

/**
 * One line of an indicator's manual settings: its title, colour and editable parameters.
 */
data class IndicatorItem(
    val title: String,
    @ColorRes val color: Int,
    val paramRanges: List<IndicatorFieldsWithConstraints>,
)
