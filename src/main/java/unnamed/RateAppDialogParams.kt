package unnamed

/**
 * What the rate-app dialog is shown with: the app's store package, what its buttons do with the
 * stars chosen, and the dialog's own settings.
 */
class RateAppDialogParams {
    var packageName: String = ""

    var buttonAction: (score: Int, openStore: Boolean) -> Unit = { _, _ -> }

    var openChatAction: () -> Unit = {}

    var closeAction: (score: Int) -> Unit = {}

    var noActionIfRated: (score: Int) -> Unit = {}

    val dialogData = AlertDialogData()
}
