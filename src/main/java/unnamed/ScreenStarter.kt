package unnamed

/** Opens the platform's own app where it is installed, else the page it is installed from. */
interface ScreenStarter {
    suspend fun checkPlatformInstalled(): Boolean

    suspend fun launchOrOpenUrl()
}
