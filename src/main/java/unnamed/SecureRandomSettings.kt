package unnamed

/** The secure random source of the SSL settings. */
class SecureRandomSettings
