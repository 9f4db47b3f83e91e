package unnamed

/** What the limits view model asks of its screen: to close. */
interface TextFieldCallbacks {
    fun close()
}
