package unnamed

/** A reflected class. */
data class ReflectClass(val jClass: Class<*>) : ReflectClassifier
