package unnamed

/** A converter with the content types it takes. */
class ConverterRegistration(
    val converter: ChannelConverter,
    val matcher: ContentTypeMatcher,
)
