package unnamed

import androidx.annotation.ColorRes

/**
 * One line of an indicator's manual settings: its title, colour and editable parameters.
 */
data class IndicatorItem(
    val title: String,
    @ColorRes val color: Int,
    val paramRanges: List<IndicatorFieldsWithConstraints>,
) {
    /** The names the manual settings' list reads them by. */
    val name: String get() = title

    @get:ColorRes
    val colorAttr: Int get() = color

    val fields: List<IndicatorFieldsWithConstraints> get() = paramRanges

    /** The colour and the current values, as the indicator card lists them. */
    val colorRes: Int get() = color

    val values: List<Number> get() = paramRanges.map { it.current }
}
