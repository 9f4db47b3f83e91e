package unnamed

/**
 * Whether the chat's custom data carries the app rating (outside the experiment's control group)
 * instead of the user lookup. No experiment service is in the build, so every user is in the
 * control group, where it is not.
 */
fun InAppReviewLocalExperiment.isAppRatingEnabled(): Boolean = false
