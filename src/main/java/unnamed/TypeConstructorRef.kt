package unnamed

/** A type constructor. */
interface TypeConstructorRef
