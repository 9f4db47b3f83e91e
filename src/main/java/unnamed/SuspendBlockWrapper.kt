package unnamed

/**
 * Wraps a suspend block that runs with a [BlockScope] receiver.
 *
 * @property block Suspend block handler.
 */
class SuspendBlockWrapper<T, R>(
    val block: suspend BlockScope<T, R>.(T) -> R,
)
