package unnamed

/** A type check's state: its flags and helpers, and the subtype test subclasses give. */
abstract class TypeCheckerBase(
    val isErrorTypeEqualsToAnything: Boolean,
    val isStubTypeEqualsToAnything: Boolean,
    val typeContext: TypeContext,
    val typeSupport: TypeSupport,
    val typeStateManager: TypeStateManager
) {
    abstract fun isSubtype(subType: TypeNode, superType: TypeNode): Boolean
}
