/*
 * Models a named lifecycle event that carries an arbitrary JSON payload, and supplies a
 * hand-written kotlinx.serialization serializer for it. The serializer writes the name as element
 * 0 and the payload as element 1 of a structure described as "event". Decoding reads elements in
 * whatever order the decoder reports them, records which ones it saw in a bit mask, and rejects
 * input that lacks either. The companion offers three predefined events with JsonNull payloads and
 * returns the serializer.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class LifecycleEvent(val name: String, val value: JsonElement) {
    object LifecycleEventSerializer : GeneratedSerializer<LifecycleEvent> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("event") {
                element<String>("name")
                element<JsonElement>("value")
            }

        /**
         * Fields are written by descriptor index, so these indices must match the element order
         * declared in the descriptor; serialize wraps this call between beginStructure and
         * endStructure.
         */
        fun writeSelf(self: LifecycleEvent, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.name)
            output.encodeSerializableElement(serialDesc, 1, JsonElement.serializer(), self.value)
        }

        override fun serialize(encoder: Encoder, value: LifecycleEvent) {
            val structEncoder = encoder.beginStructure(descriptor)
            writeSelf(value, structEncoder, descriptor)
            structEncoder.endStructure(descriptor)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(String.serializer(), JsonElement.serializer())
        }

        override fun deserialize(decoder: Decoder): LifecycleEvent {
            val input = decoder.beginStructure(descriptor)
            input.decodeSequentially()
            var name: String? = null
            var value: JsonElement? = null
            // Bit mask of decoded fields: bit 1 marks name and bit 2 marks value, so 3 means both
            // arrived; for example, input with only "name" leaves seen at 1.
            var seen = 0

            loop@ while(true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        name = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        value = input.decodeSerializableElement(descriptor, 1, JsonElement.serializer(), value)
                        seen = seen or 2
                    }
                    // Any index other than the two known fields and DECODE_DONE raises an
                    // exception instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            input.endStructure(descriptor)
            // Both "name" and "value" are required
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            // The mask check above ensures both variables were assigned, so the non-null
            // assertions hold.
            return LifecycleEvent(name!!, value!!)
        }
    }

    companion object {
        /**
         * Each predefined event is a single shared instance with a JsonNull payload.
         */
        val onBackground = LifecycleEvent("onBackground", JsonNull)

        val onForeground = LifecycleEvent("onForeground", JsonNull)

        val onStartSession = LifecycleEvent("onStartSession", JsonNull)

        fun serializer(): KSerializer<LifecycleEvent> =
            LifecycleEventSerializer
    }
}
