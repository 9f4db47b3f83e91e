package unnamed

/**
 * Applies configuration properties (AppConfigUtils).
 */
interface ConfigApplier
