package unnamed

import kotlin.jvm.internal.Lambda

/** A function object taking [arity] arguments, as Kotlin compiles lambdas. */
abstract class BaseLambda(arity: Int) : Lambda<Any?>(arity)
