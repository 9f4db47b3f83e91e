/*
 * Computes a value on first access and caches it, using double-checked locking. A volatile read
 * serves every later access, and only a miss takes the lock on the instance itself.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Nulled after a successful run so the lambda and what it captures can be collected; if init
     * throws, it stays set and the next access retries.
     */
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var storedValue: Any? = UninitializedMarker

    private val lock = this

    override val value: T
        get() {
            val current = storedValue
            if (current !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }

            // Re-read under the lock so the initializer runs only once.
            return synchronized(lock) {
                storedValue.let {
                    if (it !== UninitializedMarker) {
                        @Suppress("UNCHECKED_CAST")
                        it as T
                    } else {
                        val init = initializer!!
                        val typedValue = init()
                        storedValue = typedValue
                        initializer = null
                        typedValue
                    }
                }
            }
        }


    override fun isInitialized(): Boolean = storedValue !== UninitializedMarker

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
