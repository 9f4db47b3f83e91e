package unnamed

object TypeFactory {
    /** The [constructor] as [refiner] sees it, or null where it has no refined form. */
    fun refine(constructor: TypeConstructorRef, refiner: TypeRefiner, arguments: List<TypeArgument>): TypeConstructorRef? =
        refiner.refine(constructor)
}
