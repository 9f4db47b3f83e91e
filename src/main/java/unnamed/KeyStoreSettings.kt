package unnamed

/** A key store or trust store of the SSL settings. */
class KeyStoreSettings
