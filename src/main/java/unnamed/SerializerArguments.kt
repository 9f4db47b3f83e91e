package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/** The serializers of a parametrized type's arguments, and the class's own serializer built from them. */
object SerializerArguments {

    /**
     * One serializer per type argument from [entry]. With [isLenient] a missing one fails with
     * kotlinx's exception; otherwise the result is null.
     */
    @JvmStatic
    fun resolve(entry: SerializersModule, arguments: List<KType>, isLenient: Boolean): List<KSerializer<Any?>>? =
        if (isLenient) {
            arguments.map { entry.serializer(it) }
        } else {
            arguments.map { entry.serializerOrNull(it) ?: return null }
        }

    /**
     * The built-in serializer of a collection, map, pair or array class, or the class's generated
     * one, for [typeArguments]; null when the class has none.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun findCustom(kClass: KClass<Any>, arguments: List<KType>, typeArguments: List<KSerializer<Any?>>): KSerializer<Any>? =
        try {
            if (kClass.java.isArray) {
                // An array's class alone does not say its element class; the type argument does
                ArraySerializer(arguments[0].kClassOf(), typeArguments[0]) as KSerializer<Any>
            } else EmptySerializersModule().serializer(kClass, typeArguments, false) as KSerializer<Any>
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
}

/** The module's contextual serializer for [kClass] with [typeArguments], or null. */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun SerializersModule.findSerializer(kClass: KClass<Any>, typeArguments: List<KSerializer<*>>): KSerializer<Any>? =
    getContextual(kClass, typeArguments)
