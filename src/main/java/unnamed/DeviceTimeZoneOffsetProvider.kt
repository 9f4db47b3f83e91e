package unnamed

import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The device's time zone offset from UTC in seconds, daylight saving included, read on each collection. */
class DeviceTimeZoneOffsetProvider : TimeZoneOffsetProviderApi(), TimeZoneOffsetProvider {
    override val value: Flow<Int> = flow {
        emit(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000)
    }
}
