package unnamed

/** A reflected type. */
interface ReflectType {
    /** The class or type parameter the type names; null for others (wildcards). */
    fun classifier(): ReflectClassifier?
}
