package unnamed

/** A type constructor, with its supertypes. */
abstract class Version {
    abstract fun getSupertypes(): List<ReceiverType>
}
