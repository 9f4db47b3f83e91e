package unnamed

import kotlinx.coroutines.flow.Flow

/** The platform's time zone offset in seconds. */
interface TimeZoneOffsetProvider {
    val value: Flow<Int>
}
