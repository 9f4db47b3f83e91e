package unnamed

/** The SSL parameters: protocols and cipher suites. */
class SslParameterSettings
