package unnamed

/** Opens the chat with support over the screen it comes from, or the app's alert. */
interface ScreenNavigatorApi {
    fun showAlertDialog()

    fun openScreen(screenName: String)
}
