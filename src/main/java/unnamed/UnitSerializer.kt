/*
 * Lets Unit be serialized by forwarding the descriptor, encoding and decoding to an
 * ObjectSerializer built around the Unit singleton.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [Unit]
 */
internal object UnitSerializer : KSerializer<Unit> {
    private val serializer = ObjectSerializer<Unit>(Unit)

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun serialize(encoder: Encoder, value: Unit) = serializer.serialize(encoder, value)

    /**
     * The decoded value is discarded, and Unit is returned implicitly because it has only one
     * instance.
     */
    override fun deserialize(decoder: Decoder) {
        serializer.deserialize(decoder)
    }
}
