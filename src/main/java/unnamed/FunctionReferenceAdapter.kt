package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to [owner]'s function [name] bound to [receiver] (Kotlin's FunctionReferenceImpl, no flags). */
open class FunctionReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, 0)
