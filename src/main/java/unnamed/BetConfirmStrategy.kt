package unnamed

import androidx.annotation.StringRes

/** The strategy a confirmed deal runs by, with its name. */
data class BetConfirmStrategy(val mode: AllocationMode, @StringRes val textRes: Int)
