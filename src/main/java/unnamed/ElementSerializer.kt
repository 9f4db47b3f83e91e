package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx's [KSerializer] of a collection's elements, under the name the collection serializers use. */
typealias ElementSerializer = KSerializer<Any?>

/** The element serializer's descriptor. */
fun ElementSerializer.descriptor(): SerialDescriptor = descriptor
