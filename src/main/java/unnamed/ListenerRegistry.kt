/*
 * Its implementers take each RegistryListener passed to register, one per call.
 */
package unnamed

/** Keeps listeners. */
interface ListenerRegistry {
    fun register(listener: RegistryListener)
}
