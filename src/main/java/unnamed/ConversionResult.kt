package unnamed

/** A member converted to a method's return type. */
interface ConversionResult
