package unnamed

/** A binary image loaded in the crashed process: where, how large, its name and build id. */
data class BinaryImage(val baseAddress: Long, val size: Long, val name: String, val uuid: String?)
