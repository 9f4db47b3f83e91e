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
}
