package unnamed

/**
 * The local in-app review experiment. No experiment service is in the build, so every user is in
 * the control group, where the app rating is not enabled.
 */
class InAppReviewLocalExperiment {
    fun isAppRatingEnabled(): Boolean = false
}
