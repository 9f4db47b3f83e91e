package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * Serializers found once per class (and per class and type arguments), without a module: the
 * class's own or built-in serializer, an interface's polymorphic one; nullable and non-null apart.
 */
object SerializersRegistry {

    val serializersCache = ClassCache { it.ownSerializer() }

    val nullableSerializersCache = ClassCache { it.ownSerializer()?.toNullable() }

    val parametrizedSerializersCache = ParametrizedCache { kClass, arguments ->
        val typeArguments = SerializerArguments.resolve(EmptySerializersModule(), arguments, true)!!
        SerializerArguments.findCustom(kClass, arguments, typeArguments)
    }

    val nullableParametrizedSerializersCache = ParametrizedCache { kClass, arguments ->
        val typeArguments = SerializerArguments.resolve(EmptySerializersModule(), arguments, true)!!
        SerializerArguments.findCustom(kClass, arguments, typeArguments)?.toNullable()
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun KClass<Any>.ownSerializer(): KSerializer<Any>? =
        serializerOrNull() ?: if (java.isInterface) PolymorphicSerializer(this) as KSerializer<Any> else null

    /** A class's serializer, or null when it has none, looked up once. */
    class ClassCache(private val compute: (KClass<Any>) -> KSerializer<Any>?) {
        private val entries = ConcurrentHashMap<KClass<*>, Holder>()

        fun get(kClass: KClass<Any>): KSerializer<Any>? =
            entries.getOrPut(kClass) { Holder(compute(kClass)) }.serializer
    }

    /** A class's serializer for type arguments, or the failure to find theirs, looked up once. */
    class ParametrizedCache(private val compute: (KClass<Any>, List<KType>) -> KSerializer<Any>?) {
        private val entries = ConcurrentHashMap<Pair<KClass<*>, List<KType>>, kotlin.Result<KSerializer<Any>?>>()

        fun get(kClass: KClass<Any>, arguments: List<KType>): kotlin.Result<KSerializer<Any>?> =
            entries.getOrPut(kClass to arguments) { runCatching { compute(kClass, arguments) } }
    }

    /** Keeps a null serializer in the map, which takes no null values. */
    class Holder(val serializer: KSerializer<Any>?)
}
