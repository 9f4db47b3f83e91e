package unnamed

/** A state handed to a receiver. */
class StatePayload(val value: Any?)
