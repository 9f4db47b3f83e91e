package unnamed

/** An in-app message as it is handed to the listeners. */
class InAppMessageHolder(val message: Any?)
