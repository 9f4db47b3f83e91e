package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** kotlinx's [CompositeDecoder] under the obfuscated name. */
typealias aTtbHkWVnTALoiwgUkrs = CompositeDecoder

/** Decodes element [index] of [descriptor] as an Int. */
fun aTtbHkWVnTALoiwgUkrs.Eyv0rx1KCMw7raSTYssc(descriptor: SerialDescriptor, index: Int): Int =
    decodeIntElement(descriptor, index)
