package unnamed

/** Refines type constructors for one module's view. */
fun interface TypeRefiner {
    fun refine(constructor: TypeConstructorRef): TypeConstructorRef?
}
