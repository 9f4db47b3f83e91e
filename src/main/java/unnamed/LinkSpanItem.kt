package unnamed

/** A part of a text shown in [color] (a colour resource); a tap on it runs [callback], if any. */
class LinkSpanItem(
    val text: String,
    val color: Int,
    val callback: (() -> Unit)? = null,
)
