package unnamed

import com.qexpress.tool.R

object TagResolver {
    /** The text of an indicator's tag. */
    fun toStringRes(tag: Tag): Int = when (tag) {
        Tag.AI -> R.string.indicator_tag_ai
        Tag.TREND -> R.string.indicator_tag_trend
        Tag.OSCILLATOR -> R.string.indicator_tag_oscillator
    }
}
