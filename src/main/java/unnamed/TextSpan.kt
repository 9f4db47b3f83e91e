package unnamed

/** A part of a text shown in [textColorId] (a colour resource); a tap on it runs [onClick], if any. */
class TextSpan(
    val text: String,
    val textColorId: Int,
    val onClick: (() -> Unit)? = null,
)
