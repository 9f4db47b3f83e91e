package unnamed

/** What a step of the activation asks for: a new platform account made through the app, or a deposit. */
enum class ActivationStepType {
    ReRegistration,
    Deposit,
}
