package unnamed

/** Remote Config's rollout and the variant assigned in it. */
data class RolloutVariant(val rolloutId: String, val variantId: String)
