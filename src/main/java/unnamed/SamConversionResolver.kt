package unnamed

/** Resolves SAM conversions. */
interface SamConversionResolver
