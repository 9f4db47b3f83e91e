package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** Marks the elements of [descriptor] met while decoding; [readIfAbsent] tells whether an unmet one may still be read. */
internal class FieldPresenceMarker(
    val descriptor: SerialDescriptor,
    val readIfAbsent: (SerialDescriptor, Int) -> Boolean
)
