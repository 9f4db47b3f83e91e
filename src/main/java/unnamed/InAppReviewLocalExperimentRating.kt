package unnamed

/**
 * Whether the chat's custom data carries the app rating (outside the experiment's control group)
 * instead of the user lookup. Not asked of the experiments' API (the keys are fixed as the builder is
 * made): as in the control group, it is not.
 */
fun InAppReviewLocalExperiment.isAppRatingEnabled(): Boolean = false
