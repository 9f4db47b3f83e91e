package unnamed

/** A value a [ValueSourceImpl] gives. */
interface SourceValue
