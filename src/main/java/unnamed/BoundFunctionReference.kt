package unnamed

/**
 * The base of a bound function reference: [receiver] is the object the function (of the given
 * arity, owner, name and signature) is called on.
 */
abstract class BoundFunctionReference(
    arity: Int,
    @JvmField val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
)
