package unnamed

/** The check before a registration is sent again: the form shows its fields' errors afresh. */
class RegistrationPrecheck(private val viewModel: BaseRegistrationViewModel) {
    companion object {
        fun injectMembers(precheck: RegistrationPrecheck) {
            precheck.viewModel.updateRequests.tryEmit(Unit)
        }
    }
}
