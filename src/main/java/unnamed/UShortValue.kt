package unnamed

/** UShortSerializer's name for UnsignedShort. */
typealias UShortValue = UnsignedShort
