package unnamed

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicy {
    object Defaults {
        /** Starts at once and never stops. */
        val EAGER: SharingStarted = SharingStarted.Eagerly
    }
}
