package unnamed

/** Finds the classes of a module. */
interface ClassFinder
