package unnamed

object LazyFactory {
    /** A value made by [initializer] on first access, once. */
    @JvmStatic
    fun <T> create(initializer: () -> T): SynchronizedLazy<T> = SynchronizedLazy(initializer)
}
