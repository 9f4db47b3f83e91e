package unnamed

/** Shows the launch splash while MainActivity starts. */
interface SplashScreenInstaller {
    fun installSplashScreen()
}
