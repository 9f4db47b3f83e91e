package unnamed

/** Keeps the state of one type check. */
interface TypeStateManager
