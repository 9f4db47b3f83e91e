package unnamed

/** StubOnboardingItemData's name for the onboarding page's style. */
typealias OnboardingStyle = OnboardingItemStyle
