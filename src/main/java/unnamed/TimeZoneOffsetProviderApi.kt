package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The platform's time zone offset, in seconds, as its websocket sign-in gives it. */
open class TimeZoneOffsetProviderApi {
    val timeZoneOffsets = MutableSharedFlow<Int>(replay = 1)
}
