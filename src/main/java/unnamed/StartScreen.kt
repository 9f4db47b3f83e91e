package unnamed

object StartScreen {
    /** How the app starts: through the launch screen, or straight to the platform. */
    enum class LaunchMode {
        LAUNCH,
        PLATFORM,
    }
}
