package unnamed

/** Acts on the soft keyboard opening or closing. */
interface KeyboardStateHandler {
    fun keyboardChangeState(isOpened: Boolean)
}
