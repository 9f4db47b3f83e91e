package unnamed

/** The class loaded by name is not of the type asked for. */
class TypeMismatchException : Exception()
