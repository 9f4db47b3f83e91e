package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide switches the screens share. */
class AppEvents {
    val eventsFlag = MutableStateFlow(false)
    val bottomSheetVisible = MutableStateFlow(false)
}
