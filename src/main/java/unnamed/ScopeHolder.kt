package unnamed

/** A lazy member scope: its resolution [context] and the type contexts it makes. */
interface ScopeHolder {
    val context: ScopeContext

    fun createTypeContext(owner: Any?): Any?

    interface ScopeContext {
        val owner: Any?
        val components: Components
    }

    interface Components {
        val typeResolver: TypeResolver
    }

    fun interface TypeResolver {
        fun resolve(typeContext: Any, attributes: TypeAttributes, type: Any?): Any
    }
}
