package unnamed

/**
 * Built over a context's properties each time they change.
 */
class ConfigUpdater(val context: PropertyContext)
