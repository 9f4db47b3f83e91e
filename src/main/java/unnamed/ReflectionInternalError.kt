package unnamed

/** A reflection step that can't be done for its input. */
class ReflectionInternalError(message: String) : Error(message)
