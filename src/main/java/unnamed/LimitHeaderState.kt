package unnamed

/** A limit block's header (its title text). */
data class LimitHeaderState(val titleRes: Int)
