package unnamed

/** What a reflected type names: a class or a type parameter. */
interface ReflectClassifier
