package unnamed

/** The chat SDK's context: the application's. */
class SdkContext(val appContextHolder: AppContextHolder)
