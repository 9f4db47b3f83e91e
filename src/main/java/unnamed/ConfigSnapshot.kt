package unnamed

/** A Remote Config fetch's values. */
class ConfigSnapshot
