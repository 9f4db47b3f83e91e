package unnamed

/** How an onboarding page lays out: plain, or with the extras below its text. */
enum class OnboardingItemStyle {
    Default,
    WithCheckboxes,
}
