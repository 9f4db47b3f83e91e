package unnamed

/** A bound function reference: [receiver] is the object the function [name] is called on. */
open class FunctionReferenceImpl(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
)
