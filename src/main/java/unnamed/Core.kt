package unnamed

/** The app's core the Williams %R calculator is given. */
class Core
