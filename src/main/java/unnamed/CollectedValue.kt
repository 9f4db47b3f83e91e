package unnamed

/** A parsed socket message: its [value] and the [raw] tree it was read from. */
class CollectedValue<T>(val value: T, val raw: Any?)
