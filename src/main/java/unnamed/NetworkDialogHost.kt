package unnamed

/**
 * The launch's dialogs (no connection, update) wait for the started screen: [show] keeps the
 * dialog and asks for it ([owner]); InitShouldShowNetworkDialogCoroutine, while the screen is
 * started, calls [showNetworkDialog], which shows the kept dialog once through [navigator].
 */
class NetworkDialogHost(private val navigator: ErrorDialogNavigator) : ErrorDialogNavigator {
    val owner = NetworkDialogRequests()

    private var pending: ErrorDialogModel? = null

    override fun show(model: ErrorDialogModel) {
        pending = model
        owner.logoutManager.tryEmit(Unit)
    }

    fun showNetworkDialog() {
        val model = pending ?: return
        pending = null
        navigator.show(model)
    }
}
