package unnamed

/** A chrome client that shows the page's alerts in the app's dialog. */
open class CustomWebChromeClient(showAlertDialogUseCase: ShowAlertDialogUseCase) : WebChromeClientImpl(showAlertDialogUseCase)
