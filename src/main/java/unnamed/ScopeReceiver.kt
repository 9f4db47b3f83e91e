package unnamed

/** The receiver a scoped lambda runs on. */
interface ScopeReceiver<T>
