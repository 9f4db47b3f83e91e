package unnamed

/** A descriptor of one part (the key) of a [CompositeKey]. */
interface TypeDescriptorPart : TypeDescriptor
