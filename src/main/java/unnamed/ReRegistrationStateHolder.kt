/*
 * Passes each new UiState to its StateObservable, then notifies only when pendingCount is
 * positive.
 */
package unnamed

class ReRegistrationStateHolder : IdentityProvider {
    override val state: StateObservable = StateObservable()

    override fun setState(value: UiState) {
        state.run {
            onInit(value)
            if ((pendingCount > 0)) {
                notifyStateChanged(value)
            }
        }
    }

}
