package unnamed

/** Of the active network: whether it is not roaming and whether it is validated. */
data class NetworkCapabilityState(val notRoaming: Boolean, val validated: Boolean)
