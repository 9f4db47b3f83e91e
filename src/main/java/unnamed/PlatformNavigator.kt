package unnamed

/** Opens the Platform tab (GoToPlatformFunction refers to [goToPlatform]). */
interface PlatformNavigator {
    suspend fun goToPlatform()
}
