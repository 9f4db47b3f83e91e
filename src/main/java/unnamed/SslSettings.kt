package unnamed

/** The SSL settings of a secure socket. */
class SslSettings
