package unnamed

/** Whether a load may use a cached value. */
abstract class CachePolicy
