package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the router keeps the screen it opened last, for the bottom navigation to follow. */
class RouterHost {
    val currentScreen = MutableStateFlow<FragmentKey?>(null)
}
