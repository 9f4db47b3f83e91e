package unnamed

/** A screen that may stand at the bottom of the back stack. */
interface RootScreen
