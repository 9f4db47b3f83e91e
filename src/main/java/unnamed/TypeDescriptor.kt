package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx's [SerialDescriptor] under the name the collection serializers use. */
typealias TypeDescriptor = SerialDescriptor
