package unnamed

/** Takes a type constructor's supertypes without the ones that loop back to it. */
interface SupertypeComputer {
    fun resolveSupertypes(
        constructor: LazySupertypeHolder,
        supertypes: Collection<ReceiverType>,
        neighbors: SupertypeNeighborsFunction,
        reportLoop: SupertypeLoopCallback,
    ): Collection<ReceiverType>
}
