package unnamed

/** A bound function reference: [receiver] is the object the function [name] is called on. */
open class FunctionReferenceImpl(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
) {
    /** Two references to the same function of the same receiver are equal, as Kotlin's are. */
    override fun equals(other: Any?): Boolean = other is FunctionReferenceImpl && owner == other.owner &&
        name == other.name && signature == other.signature && receiver == other.receiver

    override fun hashCode(): Int = (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()
}
