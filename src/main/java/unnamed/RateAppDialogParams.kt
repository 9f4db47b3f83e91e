package unnamed

/**
 * What the rate-app dialog does: the app's store page (its package), the actions of its button
 * (with the stars given and whether the store opens), its close and a rating already given, the
 * chat, and whether it can be cancelled.
 */
class RateAppDialogParams {
    var packageName: String = ""
    var buttonAction: (score: Int, openStore: Boolean) -> Unit = { _, _ -> }
    var openChatAction: () -> Unit = {}
    var closeAction: (score: Int) -> Unit = {}
    var noActionIfRated: (score: Int) -> Unit = {}
    val dialogData = DialogData()
}
