/*
 * Finds a kotlinx.serialization serializer for a KType, first from SerializersRegistry caches
 * chosen by nullability and by whether the type has arguments, then by resolving through the
 * SerializersModule. isLenient decides whether a failed cached parametrized lookup falls through
 * to module resolution or returns null. A serializer resolved from the module is made nullable
 * when the type is marked nullable.
 */
package unnamed

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

object TypeCreator {

    @JvmStatic
    fun serializerForTypeInfo(entry: SerializersModule, type: KType, isLenient: Boolean): KSerializer<Any>? {
        val kClass = type.kClassOf()
        val nullable = type.isMarkedNullable
        val arguments = type.arguments.map {
            // A star projection has a null type, so a type such as List<*> throws here.
            it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
        }

        if (arguments.isEmpty()) {
            val findSerializer = when (nullable) {
                true -> SerializersRegistry.nullableSerializersCache.get(kClass)
                else -> SerializersRegistry.serializersCache.get(kClass)
            }
            findSerializer?.let { return it }
        } else {
            val resultParametrizedOrNull = when (nullable) {
                true -> SerializersRegistry.nullableParametrizedSerializersCache.get(kClass, arguments)
                else -> SerializersRegistry.parametrizedSerializersCache.get(kClass, arguments)
            }
            val findParametrizedOrNull = when {
                isLenient -> resultParametrizedOrNull.getOrNull()
                else -> {
                    // Outside lenient mode a failed cached lookup means there is no serializer
                    if (resultParametrizedOrNull.exceptionOrNull() != null) return null
                    resultParametrizedOrNull.getOrNull()
                }
            }

            findParametrizedOrNull?.let { return it }

        }
        val serializer = if (arguments.isEmpty()) {
            entry.findSerializer(kClass, emptyList())
        } else {
            // Unresolvable argument serializers give null, and a custom serializer from findCustom
            // takes precedence over the module lookup.
            val typeArguments = SerializerArguments.resolve(entry, arguments, isLenient) ?: return null
            SerializerArguments.findCustom(kClass, arguments, typeArguments)
                ?: entry.findSerializer(kClass, typeArguments)
        }
        return serializer?.let { if (nullable) it.toNullable() else it }
    }
}
