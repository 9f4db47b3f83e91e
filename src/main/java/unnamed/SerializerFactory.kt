/*
 * Defines a factory that turns a list of type-argument serializers into a serializer. Both holder
 * objects expose their own NullSerializerFactory, which always returns null, and
 * ThrowingSerializerFactory always throws instead.
 */
package unnamed

import kotlinx.serialization.KSerializer

abstract class SerializerFactory {
    /** The instance the generated graphs take. */
    object Holder {
        @JvmField
        val INSTANCE: SerializerFactory = NullSerializerFactory()
    }

    object InstanceHolder {
        @JvmField
        val INSTANCE: SerializerFactory = NullSerializerFactory()
    }

    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>?>): KSerializer<*>?

    class NullSerializerFactory: SerializerFactory() {
        // Equality is by class alone, so the two holders' instances compare equal even though they
        // are separate objects; hashCode follows the class to stay consistent.
        override fun equals(other: Any?): Boolean = other is NullSerializerFactory

        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>?>): KSerializer<*>? = null

        override fun hashCode(): Int = javaClass.hashCode()
    }

    class ThrowingSerializerFactory: SerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>?>): KSerializer<*>? = throw NullPointerException()
    }
}
