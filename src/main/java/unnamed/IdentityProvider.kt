package unnamed

/**
 * One of the values ServiceBundleProvider bundles: a UI state ([state]) that [setState] records
 * and hands on (ReRegistrationStateHolder).
 */
interface IdentityProvider {
    val state: StateObservable

    fun setState(value: UiState)
}
