package unnamed

/** The trust manager factory of the SSL settings. */
class TrustManagerFactorySettings
