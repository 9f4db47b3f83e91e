package unnamed

import java.io.Serializable

/** The base of a function object taking [arity] arguments (the fragment suppliers' name); its function type comes with the interface it implements. */
abstract class LambdaBase(val arity: Int) : Serializable
