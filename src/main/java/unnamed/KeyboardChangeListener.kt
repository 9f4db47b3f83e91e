package unnamed

/** Told when the soft keyboard opens or closes. */
fun interface KeyboardChangeListener {
    fun keyboardChangeState(isOpened: Boolean)
}
