package unnamed

/** Makes lazy values: computed once on first use, under the value's lock. */
class StorageManager {
    /**
     * A value computed on first use, then handed to [postCompute]; a read while it is being
     * computed gets [onRecursiveCall]'s value (true: the read came from the same computation).
     */
    fun <T : Any> createLazyValueWithPostCompute(
        compute: () -> T,
        onRecursiveCall: ((Boolean) -> T)?,
        postCompute: (T) -> Unit,
    ): LazyValue<T> = object : LazyValue<T> {
        private var value: T? = null
        private var computing = false

        @Synchronized
        override fun get(): T {
            value?.let { return it }
            if (computing) {
                return onRecursiveCall?.invoke(true) ?: throw IllegalStateException("Recursion detected")
            }
            computing = true
            try {
                val computed = compute()
                value = computed
                postCompute(computed)
                return computed
            } finally {
                computing = false
            }
        }
    }
}
