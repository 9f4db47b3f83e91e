package unnamed

/** The receiver of a suspend block that takes a [T] and gives an [R]. */
interface BlockScope<T, R>
