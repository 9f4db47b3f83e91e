package unnamed

import androidx.lifecycle.ViewModel

/** The view model of the web-view screens that show a page (privacy policy, knowledge base). */
open class PrivacyPolicyViewModel() : ViewModel() {
    /** The web-view screens' view models built on this one hand it the app's data and the screen's callbacks. */
    constructor(appData: AppData, webViewCallbacks: WebViewCallbacks) : this()

    /** The page was reloaded; view models built on this one report it. */
    open fun viewModelFactory() {}
}
