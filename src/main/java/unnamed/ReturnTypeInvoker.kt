/*
 * Resolves a method's return type on demand. It builds a type context for the receiver's owner and
 * passes it to the context's type resolver.
 */
package unnamed

class ReturnTypeInvoker(
    val receiver: ScopeHolder,
    val serializer: TypeAttributes,
    val method: MethodInfo
) : () -> Any {
    override fun invoke(): Any {
        // Throws if no type context can be created.
        val injectedData = receiver.createTypeContext(receiver.context.owner)!!
        val typeResolver = receiver.context.components.typeResolver
        val returnType = method.returnType
        return typeResolver.resolve(injectedData, serializer, returnType) as ResolvedType
    }
}
