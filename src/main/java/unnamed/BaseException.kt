package unnamed

/** Base of the app's exceptions that carry only a message. */
open class BaseException(message: String) : Exception(message)
