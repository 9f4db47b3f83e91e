/*
 * Gives each Class its own TypeValue, created on first lookup and reused afterwards.
 */
package unnamed

class TypeValueCache<T> : ClassValue<TypeValue<T>>() {
    override fun computeValue(type: Class<*>): TypeValue<T> = TypeValue()
}
