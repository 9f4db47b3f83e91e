package unnamed

/** A part of a text to draw in [color] (a colour resource), in the [style] of `Typeface` when one is given. */
data class HighlightParams(
    val text: String,
    val color: Int,
    val style: Int?,
)
