/*
 * Computes a type's supertypes lazily and just once through a storage-managed lazy value with a
 * post-compute step. Subclasses supply the raw supertypes and the computer that resolves them.
 * Resolution falls back to a default supertype or to none, then passes through filterSupertypes,
 * and getSupertypes reads the stored result.
 */
package unnamed

abstract class LazySupertypeHolder(storageManager: StorageManager) : Version() {
    @JvmField
    val supertypesLazy: LazyValue<SupertypeEntry> = storageManager.createLazyValueWithPostCompute(
        { SupertypeEntry(computeAllSupertypes()) },
        // value handed out while the supertypes are still being computed
        { _: Boolean -> SupertypeEntry(ListFactory.listOf(PlaceholderTypes.RECURSION_FALLBACK)) },
        { entry: SupertypeEntry ->
            var supertypesFound: Collection<ReceiverType> = getSupertypeComputer().resolveSupertypes(this@LazySupertypeHolder,
                                                                            entry.allSupertypes,
                                                                            SupertypeNeighborsFunction(this@LazySupertypeHolder),
                                                                            SupertypeLoopCallback(this@LazySupertypeHolder))

            // nothing left: fall back to the default supertype, or to no supertypes at all
            if (supertypesFound.isEmpty()) {
                supertypesFound = getDefaultSupertype()?.let { ListFactory.listOf(it) } ?: EmptyItems.INSTANCE
            }

            // The collection is copied into a list only when it is not already one. The filtered
            // list replaces the placeholder in the entry, which the base filter returns unchanged.
            entry.supertypes = filterSupertypes(supertypesFound as? List<ReceiverType> ?: IterableUtils.toList(supertypesFound))
        })

    open fun reportSupertypeCycle(type: ReceiverType) {
    }

    open fun getDefaultSupertype(): ReceiverType? = null

    open fun filterSupertypes(supertypes: List<ReceiverType>): List<ReceiverType> = supertypes

    abstract fun getSupertypeComputer(): SupertypeComputer

    abstract fun computeAllSupertypes(): Collection<ReceiverType>

    open fun getEmptySupertypes(): Collection<ReceiverType> = EmptyItems.INSTANCE

    /**
     * The first call runs the computation. Later calls get the stored entry's current list.
     */
    final override fun getSupertypes(): List<ReceiverType> = supertypesLazy.invoke().supertypes

    class SupertypeEntry(
        @kotlin.jvm.JvmField val allSupertypes: Collection<ReceiverType>
    ) {
        /**
         * Holds the recursion placeholder until the post-compute step assigns the resolved list.
         */
        @kotlin.jvm.JvmField
        var supertypes: List<ReceiverType> = ListFactory.listOf(PlaceholderTypes.RECURSION_FALLBACK)
    }
}
