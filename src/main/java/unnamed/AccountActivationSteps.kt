/*
 * Groups two ActivationStep values, a first and a second, into one immutable pair.
 */
package unnamed

data class AccountActivationSteps(
    val firstStep: ActivationStep,
    val secondStep: ActivationStep
)
