package unnamed

/** The app's version name. */
fun interface AppVersionProvider {
    fun getAppVersion(): String
}
