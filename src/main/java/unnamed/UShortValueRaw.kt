package unnamed

/** UShortSerializer's name for the stored bits of an UnsignedShort. */
val UShortValue.raw: Short get() = value
