/*
 * Refuses every constructor descriptor. deserialize casts data to Unit, so it fails early for
 * anything else, and otherwise always throws IllegalStateException naming the descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor as Descriptor
import kotlin.Unit as VisitorData

class NoConstructorDeserializer protected constructor() : DeserializerBase(null) {
    override fun deserialize(descriptor: Descriptor, data: Any?): Any? {
        data as VisitorData
        throw IllegalStateException("No constructors should appear here: $descriptor")
    }
}
