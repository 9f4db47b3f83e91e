/*
 * Hands subtyping checks to the checker function held by context.
 */
package unnamed

class TypeSubtypingChecker(
    val context: TypeContext,
    support: TypeSupport,
    stateManager: TypeStateManager
) : TypeCheckerBase(true, true, context, support, stateManager) {

    override fun isSubtype(subType: TypeNode, superType: TypeNode): Boolean {
        // Both nodes must be HostResult, or require throws IllegalArgumentException. These checks
        // also smart-cast the nodes for the checker call.
        require(subType is HostResult)
        require(superType is HostResult)
        return context.checker(subType, superType)
    }
}
