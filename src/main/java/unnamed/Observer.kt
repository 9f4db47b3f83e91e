package unnamed

/** Observes an [Observable]. */
interface Observer
