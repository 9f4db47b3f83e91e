package unnamed

import kotlin.reflect.KClass

/** Makes a new view binding of the type asked for, with the maker registered for it. */
class BindingFactory(private val bindings: Map<KClass<*>, () -> Any>) {
    fun provide(type: KClass<*>): Any = bindings.getValue(type)()
}
