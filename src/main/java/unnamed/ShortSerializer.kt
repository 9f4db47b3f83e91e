/*
 * Writes and reads a Short as a primitive short value. It reuses the built-in Short serializer's
 * descriptor, so formats treat it as the standard primitive kind.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder

object ShortSerializer : KSerializer<Short> {
    // Built-in primitive names are reserved by the public descriptor factory.
    override val descriptor: SerialDescriptor = Short.serializer().descriptor
    override fun serialize(encoder: Encoder, value: Short) {
        encoder.encodeShort(value)
    }

    override fun deserialize(decoder: Decoder): Short =
        decoder.decodeShort()
}
