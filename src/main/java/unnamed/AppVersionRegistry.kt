package unnamed

/** Where the app's version is read for analytics: the supplier [SubIdProviderBase] registers. */
object AppVersionRegistry {
    @Volatile
    var appVersionSupplier: (() -> String)? = null
        private set

    fun setAppVersionSupplier(supplier: () -> String) {
        appVersionSupplier = supplier
    }
}
