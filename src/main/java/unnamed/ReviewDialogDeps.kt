package unnamed

/** What the Robot screen's rate-app rule reads: the counts, the analytics, the stored state and the toggle. */
class ReviewDialogDeps(
    val dialogState: ReviewDialogState,
    val analytics: ReviewAnalytics,
    val reviewStorage: ReviewStorage,
    val featureToggle: ReviewFeatureToggle,
)
