package unnamed

/** A robot strategy: its name and money management. */
data class Strategy(val name: String, val allocationMode: AllocationMode)
