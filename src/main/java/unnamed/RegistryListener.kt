package unnamed

/** A listener a [ListenerRegistry] keeps. */
interface RegistryListener
