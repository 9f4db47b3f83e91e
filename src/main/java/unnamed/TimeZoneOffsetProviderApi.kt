package unnamed

/** The platform's time zone offset. */
interface TimeZoneOffsetProviderApi
