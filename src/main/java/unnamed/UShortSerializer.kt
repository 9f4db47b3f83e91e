/*
 * Serializes UShortValue as an inline wrapper around a single Short: serialize writes value.raw
 * through an inline encoder, and deserialize reads one Short back and wraps it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object UShortSerializer : KSerializer<UShortValue> {
    /**
     * Describes the value under the kotlin.UShort name, wrapping the Short descriptor.
     */
    override val descriptor: SerialDescriptor =
        InlineSerialDescriptor("kotlin.UShort", Short.serializer())

    override fun serialize(encoder: Encoder, value: UShortValue) {
        encoder.encodeInline(descriptor).encodeShort(value.raw)
    }

    override fun deserialize(decoder: Decoder): UShortValue {
        val value = decoder.decodeInline(descriptor).decodeShort()
        return UShortValue(value)
    }
}
