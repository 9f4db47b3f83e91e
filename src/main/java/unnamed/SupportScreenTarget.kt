package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the support screen's close acts on: the screen shown, the router, the loading view and the dialogs. */
interface SupportScreenTarget {
    val configHolder: ConfigHolder
    val router: RouterApi
    val loading: Loading
    val dialogs: Dialogs

    interface ConfigHolder {
        val currentScreen: MutableStateFlow<String>
    }

    interface Loading {
        var isVisible: Boolean
    }

    interface Dialogs {
        fun dismiss()
    }
}
