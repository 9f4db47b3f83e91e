package unnamed

/** The value a TypeValueCache keeps for one class. */
class TypeValue<T>
