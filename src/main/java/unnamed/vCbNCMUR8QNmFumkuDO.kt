package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** kotlinx's [CompositeEncoder] under the obfuscated name. */
typealias vCbNCMUR8QNmFumkuDO = CompositeEncoder

/** Encodes [value] as element [index] of [descriptor]. */
fun vCbNCMUR8QNmFumkuDO.dFcKC83oY92PPUgZipHgROW9fE3p(index: Int, value: Int, descriptor: SerialDescriptor) =
    encodeIntElement(descriptor, index, value)
