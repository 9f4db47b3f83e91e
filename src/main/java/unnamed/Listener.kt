package unnamed

/** A listener registered for an event type. */
interface Listener
