package unnamed

/**
 * Shows the login-failed dialog over the current activity; its registration button switches the
 * sign-in screen to registration.
 */
class ShowLoginErrorDialogUseCase(
    private val activityHolder: ActivityHolder,
    private val externalAuthTransitionUseCase: ExternalAuthTransitionUseCase,
) {
    fun show() {
        val activity = activityHolder.getActivity() ?: return
        val params = AlertDialogData.AlertDialogParams()
        LoginFailedDialogConfigurator(
            RegisterCallback { externalAuthTransitionUseCase.transition(AuthorizationState.REGISTRATION) }
        ).invoke(params)
        params.show(activity)
    }
}
