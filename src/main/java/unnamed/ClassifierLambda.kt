package unnamed

/**
 * Each invocation repeats the refine call with the same stored constructor and arguments, so
 * nothing is cached.
 */
class ClassifierLambda(
    private val arguments: List<TypeArgument>,
    private val extras: TypeExtras,
    scope: TypeScope,
    private val typeConstructor: TypeConstructorRef,
    flag: Boolean,
) : (TypeRefiner) -> Any? {
    // The refined result is not used; the lambda always yields null.
    override fun invoke(kotlinTypeRefiner: TypeRefiner): Any? {
        TypeFactory.refine(typeConstructor, kotlinTypeRefiner, arguments)
        return null
    }
}
