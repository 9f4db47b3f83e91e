package unnamed

/** Whether the rate-app dialog is on. No remote toggle is in the build: it is on. */
class ReviewFeatureToggle {
    fun isEnabled(): Boolean = true
}
