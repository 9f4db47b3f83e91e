/*
 * Pairs onboarding image and text resource ids with a style, Default unless given.
 */
package unnamed

data class StubOnboardingItemData(
    val imageRes: Int,
    val textRes: Int,
    val style: OnboardingStyle = OnboardingStyle.Default,
)
