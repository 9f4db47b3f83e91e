package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/** kotlinx's [SerializersModule] under the name its serializer lookup uses. */
typealias ConfigEntry = SerializersModule

/** The module's contextual serializer for [kClass] with [typeArguments], or null. */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun ConfigEntry.findSerializer(kClass: KClass<Any>, typeArguments: List<KSerializer<*>>): KSerializer<Any>? =
    getContextual(kClass, typeArguments)
