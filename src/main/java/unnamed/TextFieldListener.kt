package unnamed

/** Hears the loss limit as it is typed. */
interface TextFieldListener {
    fun onLossLimitTextEdit(newValue: String, animate: Boolean)
}
