package unnamed

/** A type constructor's neighbours in the supertype graph: all its computed supertypes. */
class SupertypeNeighborsFunction(val owner: LazySupertypeHolder) : (LazySupertypeHolder) -> Collection<ReceiverType> {
    override fun invoke(constructor: LazySupertypeHolder): Collection<ReceiverType> =
        constructor.supertypesLazy.get().allSupertypes
}
