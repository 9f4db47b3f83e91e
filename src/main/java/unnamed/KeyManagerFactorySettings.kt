package unnamed

/** The key manager factory of the SSL settings. */
class KeyManagerFactorySettings
