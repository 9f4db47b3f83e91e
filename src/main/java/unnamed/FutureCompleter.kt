package unnamed

/**
 * Completes the future it is linked to; [tag] names what completes it.
 */
class FutureCompleter<T> {
    var future: CompleterFuture<T>? = null

    var tag: Any? = null

    fun set(value: T): Boolean = future?.delegate?.set(value) ?: false

    fun setException(t: Throwable): Boolean = future?.delegate?.setException(t) ?: false

    fun setCancelled(): Boolean = future?.delegate?.cancel(false) ?: false
}
