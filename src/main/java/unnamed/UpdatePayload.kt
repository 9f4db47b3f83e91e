package unnamed

/** An update handed to the entries' callbacks. */
class UpdatePayload(val value: Any?)
