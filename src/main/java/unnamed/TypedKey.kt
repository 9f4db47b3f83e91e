package unnamed

/** A key for values of type [T]; keys are equal only to themselves. */
class TypedKey<T>
